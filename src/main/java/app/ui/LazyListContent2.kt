/*
 * Renders a coupon section with horizontal and bottom padding, filled from the held payment data's
 * items and optional party, and wraps the same view model in a separate handler object for each of
 * the click, add, gift and remove events.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class LazyListContent2(
    private val listData: PaymentInfo2,
    private val callbacks: FlowViewModel
) {
    @Composable
    fun Content(scope: LazyItemScope) {
        CouponScreens.CouponSection(
            modifier = Modifier
                .padding(start = 20.dp, end = 20.dp, bottom = 20.dp)
                .fillMaxWidth(),
            items = this.listData.items,
            party = this.listData.option?.party,
            onClick = EventPoster(this.callbacks),
            onAdd = RouteEventHandler(this.callbacks),
            onGift = TextChangeHandler2(this.callbacks),
            onRemove = EventEmitLambda(this.callbacks)
        )
    }
}
