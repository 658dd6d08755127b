/*
 * Composable row content that draws one RowItem.Content with weight 1 and owner.second. It skips
 * the whole group when nothing changed, and otherwise wraps the draw in trace events while tracing
 * runs.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

class WeightedRowContent3(val owner: RowContentOwner) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // Adds the scope's change state to the flags, then skips when nothing changed
        var dirty = changed
        // Three clear bits mean the scope's change state is unknown, so the composer is asked: 4
        // marks changed, 2 marks unchanged.
        if ((dirty and 0xe) == 0) {
            dirty = dirty or if (composer.changed(scope)) 4 else 2
        }
        // For example, an unchanged scope (2) plus bit 16, with the other masked bits clear, gives
        // 18, so the group can be skipped.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-72938057, dirty, -1, "")
            }
            RowItem.Content(with(scope) { Modifier.weight(1.0f) }, owner.second, composer, RowItemData.stable shl 3, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
