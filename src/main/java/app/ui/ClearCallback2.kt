/*
 * A no-argument function that passes target to owner.handleCoupon when invoked.
 */
package app.ui

class ClearCallback2(
        val owner: CouponActionHandler,
        val target: CouponItem
) : () -> Unit {

    override fun invoke() {
        owner.handleCoupon(target)
    }
}
