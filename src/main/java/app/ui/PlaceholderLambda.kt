/*
 * Draws a full-width SearchHeader with empty text inside a restart group. It skips the body when
 * nothing changed and traces it when tracing is active.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

/**
 * Restartable group that renders a full-width [SearchHeader] and
 * re-schedules itself with the updated change flags.
 */

class InvokeLambda(val changedFlags: Int) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Sets bit 1 on the captured flags so the call counts as forced, then lets
        // updateChangedFlags adjust them for this restart.
        val flags = updateChangedFlags(changedFlags or 1)
        // The same key is passed to traceEventStart so the trace event and the group refer to the
        // same call site.
        val restartComposer = composer.startRestartGroup(-1922717336)
        // The body is skipped only when no change bits remain and the composer says skipping is
        // allowed.
        if (flags == 0 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-1922717336, flags, -1, "")
            }
            SearchHeader(
                modifier = Modifier.fillMaxWidth(),
                text = "",
                restartComposer,
                54,
                0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // endRestartGroup gives a scope only when the group needs restarting. A new lambda with
        // the computed flags is then stored, so the next recomposition runs this body again.
        restartComposer.endRestartGroup()?.updateScope(InvokeLambda(flags))
    }
}
