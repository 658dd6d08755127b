/*
 * Binds one CouponInfo3 item to onSelect and calls onSelect with that item on each invoke.
 */
package app.ui

class ItemSelectAction(
    val onSelect: (CouponInfo3) -> Unit,
    val item: CouponInfo3
) : () -> Unit {
   override fun invoke() {
        onSelect(item)
    }
}
