package unnamed

/**
 * The devices host API that DevicesServiceAndroid implements. Each of its calls is handled by
 * CommandHandler on its own channel (one kind per method), so only the type and its companion
 * remain here.
 */
interface DevicesHostApi {
    companion object
}
