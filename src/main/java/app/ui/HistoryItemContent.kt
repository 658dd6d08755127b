/*
 * Renders one lazy-list item for the offerwall history screen. It builds a Dropdown from the
 * captured state's footer and labels, with top padding, full width and item animation. The
 * captured retry callback is passed through, and a new OfferwallHistoryLambda wraps the view
 * model. Recomposition is skipped when the scope is unchanged and the composer allows skipping.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixdatro.presentation.point.offerwall.history.PointOfferwallHistoryViewModel
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

class HistoryItemContent(
    @JvmField val state: MenuScreen,
    @JvmField val onRetry: Function0<Unit>,
    @JvmField val viewModel: PointOfferwallHistoryViewModel,
) : Function3<LazyItemScope, Composer, Int, Unit>, Lambda<Unit>(3) {
    private fun renderItemContent(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // If the caller's flags say nothing about the scope (the bits masked by 14 are zero), the
        // composer is asked. Then 4 is added if the scope changed, and 2 if it did not.
        var dirty = changed
        if ((dirty and 14) == 0) {
            dirty = dirty or (if (composer.changed(scope)) 4 else 2)
        }
        // Skipping needs both bit values 2 and 16 set among the masked bits. For example,
        // changed=16 with an unchanged scope gives dirty=18, and 18 and 0x5b is 18, so the item
        // skips. With changed=0 the result is dirty=2, so the item always renders.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(1960425006, dirty, -1, "")
            }
            val root = state.footer
            val labels = state.labels
            // animateItem is only available inside LazyItemScope, which is why the modifier is
            // built within the scope.
            val safeArgs = with(scope) {
                Modifier
                    .padding(top = 28.dp)
                    .fillMaxWidth()
                    .animateItem()
            }
            // A new OfferwallHistoryLambda around the view model is created on every run of this
            // body.
            Dropdown(root, labels, safeArgs, onRetry, OfferwallHistoryLambda(viewModel), composer, 72, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    override operator fun invoke(
        p0: LazyItemScope,
        p1: Composer,
        p2: Int,
    ): Unit = renderItemContent(p0, p1, p2)
}
