package info

/** What getDeviceInfo reports for one analyzer; read field by field by DeviceInfoObserver. */
data class DeviceInfo(
    @JvmField val name: String?,
    @JvmField val address: String,
    @JvmField val uniqueId: String?,
    @JvmField val gattInfo: GattInfo?,
    @JvmField val advertisementInfo: AdvertisementInfo?,
)

/** The seven Device Information Service strings (0x2A23, 0x2A26, 0x2A27, 0x2A28, 0x2A29, 0x2A24, 0x2A25). */
data class GattInfo(
    @JvmField val systemId: String?,
    @JvmField val firmwareRevision: String?,
    @JvmField val hardwareRevision: String?,
    @JvmField val softwareRevision: String?,
    @JvmField val manufacturerName: String?,
    @JvmField val modelNumber: String?,
    @JvmField val serialNumber: String?,
)

/** Advertisement data of a found device; serviceUuids are strings so the message codec can carry them. */
class AdvertisementInfo(
    @JvmField val rssi: Int?,
    @JvmField val txPower: Int?,
    @JvmField val isConnectable: Boolean?,
    @JvmField val serviceUuids: List<String>?,
    @JvmField val manufacturerData: ByteArray?,
)
