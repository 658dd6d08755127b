/*
 * Acts as a restartable composable body: it opens a restart group under a fixed key, then either
 * skips the group or renders AppTheme with a shared content lambda. On closing, it registers a
 * fresh instance holding the current flags so the runtime can rerun it later. Trace events bracket
 * the render only while a trace is active.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags

class ComposableRestartLambda3(private val changedFlags: Int) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        val flags = updateChangedFlags(changedFlags or 1)
        val composer = p1.startRestartGroup(638004614)
        // The body is skipped only when no changed bits remain and the composer allows skipping;
        // otherwise AppTheme runs again.
        if (flags == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val seed = DispatchSeed.get()
                traceEventStart(
                    638004614, flags, -1,
                    StringDecoder2.decode("", ((seed or 0x5841) and (seed.inv() or 22593.inv())).toShort())
                )
            }
            AppTheme(false, ComposableLambdas3.composableLambda1, composer, 48, 1)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // Re-register so the group recomposes with the updated flags
        composer.endRestartGroup()?.updateScope(ComposableRestartLambda3(flags))
    }
}
