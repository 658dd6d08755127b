/*
 * Composable renderer for one lazy-list item that shows an option section built from a
 * PaymentInfo2 state. The quantity, buyer, product, shop and memo texts are copied straight from
 * uiState. The three event parameters each wrap the same FlowViewModel, so link opens and emitted
 * events all reach that one object. The section fills the width with 20 dp inset on start, end and
 * bottom.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class TargetCouponItemContent(
    private val uiState: PaymentInfo2,
    private val callbacks: FlowViewModel
) {
    @Composable
    fun LazyItemScope.renderItem() {
        val modifier = Modifier
            .padding(start = 20.dp, top = 0.dp, end = 20.dp, bottom = 20.dp)
            .fillMaxWidth()

        OptionSection(
            modifier = modifier,
            quantityText = uiState.quantity,
            buyerName = uiState.buyerName,
            productDescription = uiState.productName,
            shopName = uiState.shopName,
            memo = uiState.memo,
            onOpenLinkEvent = StringActionLambda(callbacks),
            onOpenLinkState = StringActionHandler(callbacks),
            event = EventEmitterLambda(callbacks)
        )
    }
}
