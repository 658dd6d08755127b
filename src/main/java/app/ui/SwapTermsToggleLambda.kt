/*
 * Adapts a Boolean callback to setProgressVisible and requires a non-null argument.
 */
package app.ui

class SwapTermsToggleLambda(
    val viewModel: QrPaymentFragment
) : Function1<Boolean?, Unit> {
    override fun invoke(show: Boolean?) {
        viewModel.setProgressVisible(value = show!!)
    }
}
