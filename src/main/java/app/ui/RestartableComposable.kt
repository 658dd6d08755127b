/*
 * Serves as a composable body that opens a restart group, skips to its end when the updated flags
 * are zero and the composer is skipping, and otherwise emits only trace start and end events.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags

class RestartableComposable(
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, value: Int) {
        val updatedFlags = updateChangedFlags(changedFlags or 0x1)
        // The same group key must be used on every run so the composer can match this group with
        // its earlier slot.
        val restartComposer = composer.startRestartGroup(910167029)
        // Skipping is allowed only when no change bits remain and the composer reports that it may
        // skip.
        if (updatedFlags == 0 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(910167029, updatedFlags, -1, "")
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // Registers itself again so the group can be recomposed later.
        restartComposer.endRestartGroup()?.updateScope(RestartableComposable(updatedFlags))
    }
}
