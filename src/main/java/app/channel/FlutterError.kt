package app.channel

/** An error replied to Dart as [code, message, details] (Pigeon's FlutterError of this channel). */
class FlutterError(
    val code: String,
    override val message: String? = null,
    val details: Any? = null,
) : RuntimeException(message)
