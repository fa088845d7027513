package operations

import core.DevicesCore
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.CallableReference
import logs.ConnectionLog
import logs.LogEvent

/**
 * One device operation: looks up the device at [mac], connects it first when [connectFirst] and it
 * is not connected yet, runs the operation [action] finds on it, and hands the result to
 * [onSuccess] or the failure to [onError]. A device without the capability fails with
 * UnsupportedOperationException. Every step goes to the connection journal. completion is the
 * unused continuation slot of the compiled task (always null).
 */
class ConnectTask(
    private val core: DevicesCore,
    private val mac: String,
    private val name: String,
    private val onError: (Throwable) -> Any?,
    private val connectFirst: Boolean,
    private val action: (Any?) -> Any?,
    private val onSuccess: (Any?) -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val journal = ConnectionLog.journal()
        val result = try {
            val device = core.first.device(mac, name)
            if (connectFirst && !device.isConnected) {
                journal.add(LogEvent.CONNECT, name, mac)
                device.connect()
            }
            val operation = action(device)
                ?: throw UnsupportedOperationException("$name does not support this operation")
            @Suppress("UNCHECKED_CAST")
            val value = (operation as suspend () -> Any?)()
            val what = (operation as? CallableReference)?.name ?: "operation"
            journal.add(LogEvent.OPERATION, what, "$name - $mac")
            value
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            journal.add(LogEvent.ERROR, name, e.toString())
            onError(e)
            return
        }
        onSuccess(result)
    }
}
