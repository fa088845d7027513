package callbacks

import service.DevicesServiceAndroid

/** Answers a finished disconnect with success (true). */
class ConnectCallback(
    val kind: Int,
    val service: DevicesServiceAndroid,
    private val reply: (Any?) -> Any?,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        reply(Result.success(true))
    }
}
