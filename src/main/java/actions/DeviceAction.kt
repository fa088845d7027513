package actions

import android.util.Log
import service.DevicesServiceAndroid
import unnamed.DeviceInfoDto

/** Answers a finished connect: logs it and replies success (true). */
class DeviceAction(
    val service: DevicesServiceAndroid,
    private val device: DeviceInfoDto,
    private val reply: (Any?) -> Any?,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        Log.d("DEVICES_LIB_ANDROID", "Connected to ${device.name} - ${device.mac}")
        reply(Result.success(true))
    }
}
