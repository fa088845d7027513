package unnamed

import io.flutter.plugin.common.BasicMessageChannel

/**
 * Dart's reply to a DevicesFlutterApi call, handed to [callback] as an F6.l_2 box: a list of more
 * than one element is an error triple, any other list is success (Unit), and no list at all means
 * nothing on the Dart side listened on [channelName].
 */
class ReplyHandler(
    private val callback: (Any?) -> Any?,
    private val channelName: String,
    val kind: Int,
) : BasicMessageChannel.Reply<Any?> {
    override fun reply(reply: Any?) {
        val result = if (reply is List<*>) {
            if (reply.size > 1) {
                F6.l_2(F6.k_2(FlutterError(reply[0] as String, reply[1] as String?, reply[2])))
            } else {
                F6.l_2(Unit)
            }
        } else {
            F6.l_2(F6.k_2(FlutterError("channel-error", "Unable to establish connection on channel: '$channelName'.", "")))
        }
        callback(result)
    }
}
