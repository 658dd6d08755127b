/*
 * Composable wrapper that renders one merchant row through MerchantItemComposables.MerchantItem,
 * forwarding the modifier, the merchant and the selection callback.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdatro.payco.mealticket.home.model.HomeOnlineMerchant

internal class MerchantItemLambda(
    private val modifier: Modifier,
    private val merchant: HomeOnlineMerchant,
    private val onSelect: (String) -> Unit,
    private val changed: Int
) {
    @Composable
    operator fun invoke() {
        MerchantItemComposables.MerchantItem(modifier, merchant, onSelect)
    }
}
