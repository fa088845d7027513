package factories

import unnamed.DevicesHostApiCodec

/** Builds a lazily created value; kind 2 is the message codec of DevicesFlutterApi (DeviceInfoApi.messageCodec). */
class ValueFactory(private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        2 -> DevicesHostApiCodec.codec
        else -> throw IllegalArgumentException("No value of kind $kind")
    }
}
