/*
 * Compose content lambda that either skips recomposition or renders AnimatedPanel.PopoverMenu at
 * full width with the visibility state and positioner it holds, wrapping that render in trace
 * events when tracing is active.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

/**
 * Content lambda that shows the popover menu at full width.
 */
class FeatureContentComposable(
    val content: MutableVisibilityState,
    val onAction: DropdownPopupPositioner
) : Function2<Composer, Int, Unit> {

    override operator fun invoke(composer: Composer, changed: Int) {
        // Skip when nothing changed since the last composition
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // Start and end markers are each guarded by the same check, so a trace section is
                // only opened and closed while tracing is in progress.
                traceEventStart(-1148207182, changed, -1, "")
            }
            AnimatedPanel.PopoverMenu(
                Modifier.fillMaxWidth(), content, onAction, composer,
                (MutableVisibilityState.stableFlags shl 3) or 6
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
