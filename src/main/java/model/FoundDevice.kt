package model

import device.Device
import info.AdvertisementInfo

/** A device seen by the scanner: bonded to this phone or found by the live search. */
data class FoundDevice(
    override val address: String,
    override val name: String,
    val advertisement: AdvertisementInfo?,
    val bondState: BondState,
) : Device

enum class BondState {
    NONE,
    BONDING,
    BONDED,
}
