/*
 * Composable content lambda that draws a history list for the held charge summary, padded by 20 dp
 * and filling the available width. Composition tracing is added around it only while a trace is
 * running.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class TraceableContentLambda(
    val modifierHolder: ChargeSummary
) : (Composer, Int) -> Unit {
    override operator fun invoke(composerHolder: Composer, intValue: Int) {
        // Skip recomposition when nothing changed
        if ((intValue and 11) == 2 && composerHolder.skipping) {
            // Skipping keeps the content emitted last time and does not call HistoryList.
            composerHolder.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // Each trace start is paired with the traceEventEnd below, and both are guarded by
                // the same check.
                traceEventStart(512268284, intValue, -1, "")
            }
            HistoryList(
                Modifier.padding(20.dp).fillMaxWidth(),
                this.modifierHolder,
                composerHolder,
                70,
                0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
