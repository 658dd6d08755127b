/*
 * Submits each coupon and its redeemed QR code to the view model as a PaymentEvent.
 */
package app.ui

class RouteEventHandler(val viewModel: FlowViewModel) : (CouponInfo3, String) -> Unit {
    override fun invoke(coupon: CouponInfo3, redeemedQrCode: String) {
        viewModel.submitAction(PaymentEvent(coupon, redeemedQrCode))
    }
}
