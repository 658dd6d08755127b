/*
 * Records a confirm or cancel choice as a boolean preference for the host fragment, then opens a
 * payment dialog on confirm or reloads the view model on cancel.
 */
package app.ui

class PartnerFlowCallback(
    private val host: CouponHomeFragment
) : ButtonCallBack {
    override fun onConfirmed() {
        PaymentPreferenceStore.getInstance().putBoolean(
            StringDecoder.decode("", (MaskSeed.seed() xor -22858).toShort()),
            false
        )
        val paymentDialog = PaymentDialog(host, host.loadListener)
        // Back press and outside taps cannot dismiss the dialog.
        paymentDialog.isCancelable = false
        paymentDialog.show()
    }

    override fun onCanceled() {
        PaymentPreferenceStore.getInstance().putBoolean(
            LabelDecoder.decode("", (KeySeed.seed() xor -17760).toShort()),
            true
        )
        CouponHomeFragment.getViewModel(host).refresh()
        CouponHomeFragment.getViewModel(host).requestCollectionsWith()
    }
}
