package service

import core.DevicesLib
import unnamed.DevicesHostApi

/**
 * The devices host API: the lib it works on ([core]) and the [listener] that gets one map per
 * analyzer found by a scan (it sends the map to Dart).
 */
class DevicesServiceAndroid(
    val core: DevicesLib,
    val listener: (Map<String, Any?>) -> Any?,
) : DevicesHostApi {
    companion object
}
