package errors

import android.util.Log
import service.DevicesServiceAndroid
import unnamed.FlutterError

/**
 * Failure of a device operation. Kind 8 hands the Throwable on to [target] (another
 * ErrorCallback); every other kind logs it and replies a ConnectionError with the kind's message.
 */
class ErrorCallback(
    val kind: Int,
    val service: DevicesServiceAndroid,
    private val target: (Any?) -> Any?,
) : (Any?) -> Unit {
    override fun invoke(error: Any?) {
        val throwable = error as Throwable
        if (kind == 8) {
            target(throwable)
            return
        }
        Log.w("DEVICES_LIB_ANDROID", throwable)
        target(Result.failure<Any?>(FlutterError("ConnectionError", message(kind), null)))
    }

    private companion object {
        fun message(kind: Int): String = when (kind) {
            3, 4 -> "Error while loading data"
            5 -> "Error while starting measure"
            6 -> "Error while connecting"
            7 -> "Error while stopping measure"
            9 -> "Error while disconnecting"
            else -> "Error while deleting data" // 10
        }
    }
}
