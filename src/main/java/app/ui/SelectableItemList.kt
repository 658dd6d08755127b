/*
 * Builds lazy list content as a function object: one selectable row per coupon, then a trailing
 * clickable row that passes an empty string to the text callback.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

internal class SelectableItemList(
    val items: List<CouponInfo>?,
    val onItemSelect: (CouponInfo, String) -> Unit,
    val onTextChange: (String) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {

        // A null coupon list emits no coupon rows.
        items?.let {
            scope.items(
                items = it,
                itemContent = { item ->
                    SelectableItem(
                        item = item,
                        onItemSelect = onItemSelect,
                    )
                }
            )
        }

        // Added unconditionally, so this row is always present and last, even when there are no
        // coupons.
        scope.item {
            ClickableItem(
                onItemClick = {
                    onTextChange("")
                }
            )
        }
    }
}
