/*
 * Wraps a call to CouponScreens.ItemRow as a Compose restart function that keeps the modifier,
 * items and both callbacks, so the recomposer can run the row again with the same arguments.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class AutoPaymentListComposable(
    val modifier: Modifier,
    val items: List<CouponInfo3>,
    val onItemAction: (CouponInfo3, String) -> Unit,
    val onTextChange: (String) -> Unit,
    val changedFlags: Int
) : Function2<Composer?, Int, Unit?> {

    /**
     * The incoming changed value is ignored, and the stored flags are used with bit 0 set.
     */
    override fun invoke(composer: Composer?, changed: Int) {
        CouponScreens.ItemRow(
            this.modifier, this.items, this.onItemAction, this.onTextChange,
            composer, updateChangedFlags((this.changedFlags or 0x1))
        )
    }
}
