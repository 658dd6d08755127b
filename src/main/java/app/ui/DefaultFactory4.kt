package app.ui

/** Creates a new [PaymentApi]. */
object DefaultFactory4 : () -> PaymentApi {
    override fun invoke(): PaymentApi = PaymentApi()
}
