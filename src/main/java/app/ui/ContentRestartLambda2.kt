/*
 * Recomposes the themed content. It opens a restart group and renders AppTheme unless it can skip.
 * It then registers a fresh copy of itself with the computed flags, so the scope can be recomposed
 * later.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags

class ContentRestartLambda2(private val changed: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        force: Int
    ) {
        // Or-ing in 1 sets the force bit, which tells the composer to run the body on this call.
        val changedFlags = updateChangedFlags(changed or 1)
        val restartComposer = composer.startRestartGroup(1264728265)
        if (changedFlags != 0 || !restartComposer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1264728265,
                    changedFlags,
                    -1,
                    LCQ.VR("", (Xd.lR() xor 0xffffd70b.toInt()).toShort())
                )
            }
            AppTheme(false, ContentSingletons.themedContent, restartComposer, 48, 1)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            restartComposer.skipToGroupEnd()
        }
        val endRestartGroup = restartComposer.endRestartGroup()
        // A new instance is registered only when a scope is returned, and it replays with the
        // flags computed on this call.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(
                ContentRestartLambda2(changedFlags)
            )
        }
    }
}
