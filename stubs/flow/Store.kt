// Stand-in for camera-camera2's (pipe integration) deferred request control: unwrap() = get or create the real
// request control, whose calls LoadLambda and SourceLambda run.
package flow

import kotlinx.coroutines.Deferred
import options.Config
import options.Settings

interface Store {
    fun unwrap(): Control

    /** Stand-in for the use-case camera request control. */
    interface Control {
        /** startFocusAndMeteringAsync(ae, af, awb regions, settings, config, time limit ns). */
        fun load(sources: List<*>, targets: List<*>, filters: List<*>, settings: Settings, config: Config, timeout: Long): Deferred<*>

        /** awaitSurfaceSetup(). */
        suspend fun source(): Any?

        fun refreshAsync(): Deferred<*>

        fun clearAsync(): Deferred<*>
    }
}
