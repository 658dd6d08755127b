/*
 * Composable lambda that emits no content. It skips to the group end when the masked versionSeed
 * bits equal 0b0010 and the composer is skipping. Otherwise it only opens and closes a trace event
 * while tracing is active.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

object TraceContentLambda : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, versionSeed: Int) {
        if (versionSeed and 0b1011 == 0b0010 && composer.skipping) {
            composer.skipToGroupEnd()
            return@invoke
        }
        if (isTraceInProgress()) {
            traceEventStart(
                648005641,
                versionSeed,
                -1,
                ""
            )
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
