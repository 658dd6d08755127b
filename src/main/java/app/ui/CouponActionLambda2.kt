/*
 * Binds a handler and a coupon item into a () -> Unit callback, so each call repeats the same
 * coupon action.
 */
package app.ui

/**
 * 쿠폰 항목을 viewModel.onCouponAction(item)에 위임하는 람다.
 */
class CouponActionLambda2(
    @JvmField val viewModel: CouponActionHandler,
    @JvmField val item: CouponItem,
) : () -> Unit {
    override fun invoke() {
        viewModel.onCouponAction(item)
    }
}
