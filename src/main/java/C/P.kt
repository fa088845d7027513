package C

import kotlin.coroutines.Continuation

/**
 * Owner of app.bluetooth.ConnectContinuation: a one-argument suspend call d(argument, frame) of the
 * BLE library's peripheral, written with its continuation explicit so the frame can resume it;
 * app.bluetooth.Peripheral implements it as its characteristic read (the frame's shape fits: one
 * argument, no local kept across the suspension).
 */
interface P {
    fun d(argument: Any?, continuation: Continuation<*>): Any?
}
