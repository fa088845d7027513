package service

import android.util.Log
import logs.ConnectionLog
import logs.LogEvent

/** After a disconnect: logs it, drops the device from the registry and hands the result to [onResult]. */
class ConnectResultHandler(
    val service: DevicesServiceAndroid,
    private val name: String,
    private val mac: String,
    private val onResult: (Any?) -> Any?,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        Log.d("DEVICES_LIB_ANDROID", "Disconnected from $name - $mac")
        service.core.second.first.forget(mac)
        ConnectionLog.journal().add(LogEvent.DISCONNECT, name, mac)
        onResult(result)
    }
}
