@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bluetooth

/** Throws the failure a resumed frame was handed (a frame's result is an unboxed kotlin.Result). */
internal fun Any?.orThrow() {
    if (this is Result.Failure) throw exception
}
