/*
 * Two-argument callback that wraps a coupon and a text into a PaymentEvent and submits it to the
 * store.
 */
package app.ui

class SendActionLambda(
    val store: FlowViewModel
) : Function2<CouponInfo3, String, Unit> {
    override operator fun invoke(couponInfo: CouponInfo3, text: String) {
        store.submitAction(PaymentEvent(couponInfo, text))
    }
}
