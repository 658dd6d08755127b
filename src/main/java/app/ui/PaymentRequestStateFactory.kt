package app.ui

/**
 * Singleton factory that returns a new PaymentRequestState on each call.
 */
object PaymentRequestStateFactory : Function0<PaymentRequestState> {
    override fun invoke(): PaymentRequestState = PaymentRequestState()
}
