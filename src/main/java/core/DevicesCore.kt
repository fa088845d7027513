package core

import concurrency.WorkScope
import kotlinx.coroutines.launch
import operations.ConnectTask

/** Runs device operations: first is the device registry, second the scope they run in. */
class DevicesCore(val first: DeviceRegistry, val second: WorkScope) {
    companion object {
        /**
         * Runs [action] on the device at [mac] (connecting first when needed) in the core's scope;
         * its result goes to [onSuccess], any failure to [onError].
         */
        @JvmStatic
        fun execute(
            core: DevicesCore,
            mac: String,
            name: String,
            action: (Any?) -> Any?,
            onSuccess: (Any?) -> Any?,
            onError: (Throwable) -> Any?,
        ) {
            core.second.scope().launch(block = ConnectTask(core, mac, name, onError, true, action, onSuccess, null))
        }
    }
}
