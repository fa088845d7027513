/*
 * Extends Flutter's standard message codec with two tag bytes. Each data class is written as its
 * tag followed by its field list, and is read back by turning the decoded list into the class
 * again.
 */
package app.channel

import io.flutter.plugin.common.StandardMessageCodec
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

/** The standard codec plus this channel's two data classes (stack frame 129, request 130). */
object CrashlyticsCodec : StandardMessageCodec() {
    override fun readValueOfType(type: Byte, buffer: ByteBuffer): Any? = when (type) {
        // A payload that does not decode to a list yields null instead of throwing.
        129.toByte() -> (readValue(buffer) as? List<Any?>)?.let { CrashlyticsStackFrame.fromList(it) }
        130.toByte() -> (readValue(buffer) as? List<Any?>)?.let { RecordErrorRequest.fromList(it) }
        else -> super.readValueOfType(type, buffer)
    }

    override fun writeValue(stream: ByteArrayOutputStream, value: Any?) {
        when (value) {
            is CrashlyticsStackFrame -> {
                stream.write(129)
                writeValue(stream, value.toList())
            }
            is RecordErrorRequest -> {
                stream.write(130)
                writeValue(stream, value.toList())
            }
            else -> super.writeValue(stream, value)
        }
    }
}
