/*
 * Runs one of several suspend steps against a Connection, chosen by the variant number given at
 * construction. The class is itself a suspend function of a CoroutineScope, so variant 1 passes a
 * variant-0 instance straight to withTimeout as the block. Most log messages are written only when
 * the logger's level is Events or Data.
 */
package app.bluetooth

import android.util.Log
import diagnostics.LogEntry
import flows.FilteredFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.withTimeout
import logging.LogLevel

// Suspend blocks run for a connection; variant 0 disconnects, 1 does so under the
// disconnect timeout, 2 and 3 take the next response off the response channel.
internal class DisconnectCoroutine(
    private val conn : Connection,
    private val variant : Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope : CoroutineScope) : Any? {
        return when (variant) {
            0 -> {
                conn.logger.let {
                    val level = it.config.level
                    if (level == LogLevel.Events || level == LogLevel.Data) {
                        val entry = LogEntry(it.config, it.name)
                        entry.message = "Waiting for connection tasks to complete"
                        Log.v(it.tag, entry.build(), null)
                    }
                }
                // Suspends until the task scope's Job and all its children complete, so the client
                // disconnect below starts only after outstanding connection tasks finish.
                conn.taskScope.coroutineContext.job.join()

                conn.logger.let {
                    val level = it.config.level
                    if (level == LogLevel.Events || level == LogLevel.Data) {
                        val entry = LogEntry(it.config, it.name)
                        entry.message = "Disconnecting"
                        ConnectionLog.write(entry, "message", it.tag, null)
                    }
                }
                conn.client.disconnect()
                // Variant 0 returns only once the callback's state flow yields a value that passes
                // FilteredFlow with argument 2, and it returns that value.
                FilteredFlow(conn.callback.state, 2).first()
            }

            1 -> {
                try {
                    // If the join, the disconnect and the state wait together exceed
                    // disconnectTimeout, the inner block is cancelled and the catch below runs.
                    withTimeout(conn.disconnectTimeout, DisconnectCoroutine(conn, 0))
                    conn.logger.let {
                        val level = it.config.level
                        if (level == LogLevel.Events || level == LogLevel.Data) {
                            val entry = LogEntry(it.config, it.name)
                            entry.message = "Disconnected"
                            Log.i(it.tag, entry.build(), null)
                        }
                    }
                } catch (timeout : TimeoutCancellationException) {
                    // Unlike the other messages, this warning is logged at every level, and
                    // because the exception is caught, variant 1 still returns Unit.
                    conn.logger.let {
                        val entry = LogEntry(it.config, it.name)
                        entry.withMessage("Timed out after ${conn.disconnectTimeout} waiting for disconnect")
                        Log.w(it.tag, entry.build(), null)
                    }
                }
                Unit
            }

            2 -> {
                // Consumes exactly one response and drops it after logging, so the next receive on
                // the channel gets the following response; any variant above 2 instead returns the
                // response it receives.
                val response = conn.callback.responses.receive()
                conn.logger.let {
                    val level = it.config.level
                    if (level == LogLevel.Events || level == LogLevel.Data) {
                        val entry = LogEntry(it.config, it.name)
                        entry.message = "Discarded response to cancelled request"
                        entry.addDetail("response", response.toString())
                        ConnectionLog.write(entry, "message", it.tag, null)
                    }
                }
                Unit
            }

            else -> conn.callback.responses.receive()
        }
    }
}
