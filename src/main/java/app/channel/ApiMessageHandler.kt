/*
 * Routes a channel message to a background task picked by the type fixed at construction. Every
 * branch except type 2 submits work to the shared cached thread pool and wraps the channel reply
 * in a ResultReply carrying its own code, so onMessage returns without waiting for that work.
 * Arguments arrive as a list unpacked by position, and any type above 8 falls to the final branch.
 */
package app.channel

import android.os.Handler
import android.os.Looper
import execution.ReplyTask
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.firebase.core.FlutterFirebasePlugin
import plugin.ToggleTask
import runnables.StringTask
import scheduling.DelayedAction
import work.PluginWork

internal class ApiMessageHandler(
    private val api : FirebaseApi,
    private val type : Int
) : BasicMessageChannel.MessageHandler<Any> {
    override fun onMessage(msg : Any?, reply : BasicMessageChannel.Reply<Any>) {
        when (type) {
            // Reads the first two list elements; a shorter list or a non-String element throws
            // before any work is queued.
            0 -> (msg as List<Any?>).let { (name, value) ->
                FlutterFirebasePlugin.cachedThreadPool.execute(PluginWork(
                    name as String,
                    value as String,
                    ResultReply(reply, 25),
                    api,
                ))
            }

            1 -> FlutterFirebasePlugin.cachedThreadPool.execute(
                ReplyTask(23, ResultReply(reply, 22), api)
            )

            // Runs a delayed task on the calling thread's looper; no reply is sent.
            2 -> Handler(Looper.myLooper()!!).postDelayed(DelayedAction(4), 50)

            3 -> FlutterFirebasePlugin.cachedThreadPool.execute(
                ReplyTask(25, ResultReply(reply, 23), api)
            )

            4 -> FlutterFirebasePlugin.cachedThreadPool.execute(
                ReplyTask(24, ResultReply(reply, 21), api)
            )

            // Only the first element is read, cast to RecordErrorRequest, and handed to the task
            // with a Handler on the main looper.
            5 -> (msg as List<Any?>).let { (error) ->
                FlutterFirebasePlugin.cachedThreadPool.execute(PluginWork(
                    error as RecordErrorRequest,
                    api,
                    ResultReply(reply, 24),
                    Handler(Looper.getMainLooper()),
                    6,
                ))
            }

            6 -> (msg as List<Any?>).let { (key) ->
                FlutterFirebasePlugin.cachedThreadPool.execute(StringTask(
                    key as String,
                    ResultReply(reply, 19),
                    api,
                    20,
                ))
            }

            7 -> FlutterFirebasePlugin.cachedThreadPool.execute(
                ReplyTask(26, ResultReply(reply, 20), api)
            )

            // The first element must be a Boolean, or the cast throws.
            8 -> (msg as List<Any?>).let { (enable) ->
                FlutterFirebasePlugin.cachedThreadPool.execute(ToggleTask(
                    enable as Boolean,
                    ResultReply(reply, 26),
                    api,
                ))
            }

            else -> (msg as List<Any?>).let { (url) ->
                FlutterFirebasePlugin.cachedThreadPool.execute(StringTask(
                    url as String,
                    ResultReply(reply, 27),
                    api,
                    19,
                ))
            }
        }
    }
}
