/*
 * Draws the section content as a Compose restartable group by calling AppTheme with
 * SectionContentSingletons.lambda2 as its content. invoke sets the lowest changed bit, skips the
 * whole group when the flags report no change and the composer is skipping, and otherwise wraps
 * the AppTheme call in trace events while tracing is on.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

// Restartable group that shows the section content inside the app theme
internal class SectionContentLambda2(private val changed: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        val updatedFlags = updateChangedFlags(changed or 1)
        // The same key is passed to traceEventStart, so both must stay equal.
        val restartComposer = composer.startRestartGroup(-850079729)
        if (updatedFlags == 0 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val seed = TJ.lR()
                traceEventStart(
                    -850079729,
                    updatedFlags,
                    -1,
                    LCQ.VR("", (((-4989).inv() and seed) or (seed.inv() and 0x137c.inv())).toShort())
                )
            }
            AppTheme(
                false,
                SectionContentSingletons.lambda2,
                restartComposer,
                48,
                1
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // endRestartGroup returns null when no restart is needed; otherwise a new instance
        // carrying updatedFlags becomes the function Compose calls to recompose this group.
        restartComposer.endRestartGroup()?.updateScope(SectionContentLambda2(updatedFlags))
    }
}
