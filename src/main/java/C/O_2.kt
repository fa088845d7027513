package C

import android.bluetooth.le.ScanResult
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.util.Log
import app.bluetooth.Advertisement
import app.bluetooth.ApplicationContext
import app.bluetooth.Scanner
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.onFailure

/**
 * Producer blocks of the BLE library's callback flows, picked by [kind]; [completion] is unused
 * (a fresh block). Kind 28: every broadcast matching the IntentFilter [arg], received on the
 * application context until the flow is closed.
 */
class O_2(
    private val arg: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (ProducerScope<Any?>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<Any?>) {
        when (kind) {
            28 -> {
                val context = ApplicationContext.get()
                val receiver = object : BroadcastReceiver() {
                    override fun onReceive(context: Context, intent: Intent) {
                        scope.trySend(intent)
                    }
                }
                if (Build.VERSION.SDK_INT >= 33) {
                    context.registerReceiver(receiver, arg as IntentFilter, Context.RECEIVER_EXPORTED)
                } else {
                    context.registerReceiver(receiver, arg as IntentFilter)
                }
                scope.awaitClose { context.unregisterReceiver(receiver) }
            }
            else -> throw IllegalStateException("Unknown producer kind $kind")
        }
    }

    companion object {
        /** Sends one scan result into the scan flow of [owner]. */
        @JvmStatic
        fun o(owner: Scanner, channel: ProducerScope<*>, result: ScanResult) {
            @Suppress("UNCHECKED_CAST")
            (channel as ProducerScope<Any?>).trySend(Advertisement(result)).onFailure {
                owner.logging.log(Log.WARN, "Unable to deliver scan result due to failure in flow or premature closing.")
            }
        }
    }
}
