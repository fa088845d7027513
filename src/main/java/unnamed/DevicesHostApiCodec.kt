package unnamed

import io.flutter.plugin.common.StandardMessageCodec
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

/**
 * Message codec of the devices channels: the standard Flutter types plus DeviceInfoDto, written as
 * type 128 followed by the list [mac, name].
 */
class DevicesHostApiCodec private constructor() : StandardMessageCodec() {
    override fun readValueOfType(type: Byte, buffer: ByteBuffer): Any? {
        if (type != DEVICE_INFO_DTO) {
            return super.readValueOfType(type, buffer)
        }
        val fields = readValue(buffer) as List<*>
        return DeviceInfoDto(fields[0] as String, fields[1] as String)
    }

    override fun writeValue(stream: ByteArrayOutputStream, value: Any?) {
        if (value is DeviceInfoDto) {
            stream.write(DEVICE_INFO_DTO.toInt() and 0xff)
            writeValue(stream, listOf(value.mac, value.name))
        } else {
            super.writeValue(stream, value)
        }
    }

    companion object {
        private const val DEVICE_INFO_DTO: Byte = 128.toByte()

        /** The one codec instance, shared by every host channel and by DevicesFlutterApi. */
        @JvmStatic
        val codec: DevicesHostApiCodec = DevicesHostApiCodec()
    }
}
