package app.ui

import android.view.View

/** Logs the click and opens the link of the payment method. */
class ActivityClickListener3(
    val fragment: FlowSource,
    val launchInfo: PaymentMethod
) : View.OnClickListener {

    override fun onClick(view: View) {
        with(fragment) {
            AnalyticsLogger.trackAction(LabelDecoder.decode("", (OffsetSeed.value() xor 0x4ca6).toShort()))
            UrlHandler.handlePaymentLinkInfo(
                requireActivity(),
                launchInfo.data.linkInfo,
                200
            )
        }
    }
}
