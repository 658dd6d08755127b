/*
 * Per-index lazy list content that renders items[index] as a ResultItem, with a
 * LaunchRequestInScope callback bound to the owner view model.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

class LazyListItemContent(
    val items: List<MerchantContact>,
    val owner: AgreeTermsViewModel
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, flags: Int) {
        // The index must lie within items, or the lookup throws.
        RegisterPaymentComposables.ResultItem(items[index], LaunchRequestInScope(owner), composer, 8)
    }
}
