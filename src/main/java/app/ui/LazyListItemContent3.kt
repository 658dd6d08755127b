/*
 * Renders one coupon row of a lazy list by passing the item at the given index, with a click
 * handler wrapping onClick, to CouponItem.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal class LazyListItemContent3(
    private val items: List<CouponInfo3>,
    private val onClick: (CouponInfo3, Int) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items, or the list lookup throws IndexOutOfBoundsException.
        val item = items[index]
        // Keyed on onClick, so a new handler is created only when the callback instance changes
        // between recompositions.
        val onItemClick = remember(onClick) { CouponClickHandler(onClick) }
        CouponItem(item, onItemClick)
    }
}
