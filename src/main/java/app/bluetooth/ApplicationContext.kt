package app.bluetooth

import android.content.Context

/**
 * The application context the BLE library registers receivers and connects with; a Peripheral
 * sets it (the devices plugin has it from its binding).
 */
object ApplicationContext {
    @Volatile
    private var context: Context? = null

    @JvmStatic
    fun set(context: Context) {
        this.context = context.applicationContext ?: context
    }

    @JvmStatic
    fun get(): Context = context ?: throw IllegalStateException("Application context is not set")
}
