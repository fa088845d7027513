package app.bluetooth

import java.io.IOException

/** The connection is gone (disconnect detected, closed) or was never made. */
class NotConnectedException(message: String) : IOException(message)

/** A GATT request was answered with a status other than GATT_SUCCESS. */
class GattStatusException(message: String, @JvmField val status: Int) : IOException(message)

/** Scanning or connecting needs something the device does not offer right now. */
class UnmetRequirementException(@JvmField val reason: UnavailableReason, message: String) :
    IllegalStateException(message)
