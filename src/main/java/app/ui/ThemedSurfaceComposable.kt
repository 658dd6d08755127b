/*
 * A restartable Compose group that draws a Material Surface with shared content and then registers
 * a copy of itself so that recomposition can rerun it. The group is skipped when the updated
 * changed flags are zero and the composer allows skipping. Otherwise the Surface call runs,
 * wrapped in trace start and end markers only while tracing is active.
 */
package app.ui

import androidx.compose.material.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

class ThemedSurfaceComposable(val changedFlags: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val flags = this.changedFlags
        // flags + 1 - (flags and 1) sets the lowest bit, the same as flags or 1, so 4 becomes 5
        // and 5 stays 5, before updateChangedFlags is applied.
        val updatedFlags = updateChangedFlags(flags + 1 - (flags and 1))
        val restartComposer = composer.startRestartGroup(-520972273)
        if (updatedFlags == 0 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val firstSeed = SaltSource.current()
                val secondSeed = SaltSource.current()
                traceEventStart(
                    -520972273, updatedFlags, -1,
                    DualKeyDecoder.decode(
                        "",
                        (((-25098).inv() and firstSeed) or (firstSeed.inv() and 0x6209.inv())).toShort(),
                        ((secondSeed or 0xffffa49a.toInt()) and (secondSeed.inv() or (-23398).inv())).toShort()
                    )
                )
            }
            Surface(null, null, 0L, 0L, null, 0.0f, SurfaceContentSingletons.surfaceContent, restartComposer, 1572864, 63)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // endRestartGroup returns a scope only when this group can be restarted, and that scope
        // reruns a fresh instance built with the updated flags.
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ThemedSurfaceComposable(updatedFlags))
        }
    }
}
