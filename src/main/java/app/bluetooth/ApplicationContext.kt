package app.bluetooth

import android.annotation.SuppressLint
import android.content.Context

/**
 * The application context the BLE library registers receivers and connects with. Set it at start
 * (the devices plugin has it from its binding); unset, the running application is looked up.
 */
object ApplicationContext {
    @Volatile
    private var context: Context? = null

    @JvmStatic
    fun set(context: Context) {
        this.context = context.applicationContext ?: context
    }

    @JvmStatic
    @SuppressLint("PrivateApi")
    fun get(): Context = context ?: runCatching {
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context?
    }.getOrNull() ?: throw IllegalStateException("Application context is not set")
}
