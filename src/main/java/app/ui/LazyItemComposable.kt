/*
 * Composable lambda for one lazy-list row. It renders an ItemPair from the captured UI state and
 * routes the row's three callbacks to ItemPairHandlers. The row is skipped when Compose reports
 * unchanged inputs, and the body is wrapped in trace events while tracing is on.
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

class LazyItemComposable(
    val model: ItemPairUiState,
    val handlers: ItemPairHandlers
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        // The row is composed unless the masked flags show nothing changed and the composer allows
        // skipping.
        if ((p3 and 81 != 16 || !p2.skipping)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1491719356,
                    p3,
                    -1,
                    ""
                )
            }
            // Padding comes before fillMaxWidth, so the 20dp side insets come out of the width the
            // item fills, and the 40dp bottom space separates rows.
            ItemPair(
                model = model.option,
                shopName = model.shopName,
                onFailed = { first, second -> handlers.refreshRequests(first, second) },
                onChange = { index -> handlers.swapActions(index) },
                onAddCart = { success -> handlers.loadingState(success) },
                modifier = Modifier
                    .padding(
                        start = 20.dp,
                        end = 20.dp,
                        bottom = 40.dp
                    )
                    .fillMaxWidth(),
                composer = p2,
                changed = 6
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping keeps the row's previously emitted content in place.
            p2.skipToGroupEnd()
        }
    }

}
