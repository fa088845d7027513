package unnamed

/**
 * Error sent back to Dart as the Pigeon error triple [code, message, details]. The message is the
 * Throwable's own message.
 */
class FlutterError(
    val code: String,
    override val message: String?,
    val details: Any?,
) : Throwable()
