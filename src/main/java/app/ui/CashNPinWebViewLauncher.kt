/*
 * Builds an intent that opens a webview at the given URL, starts it from the gift card input
 * activity for a result, then plays the slide-out exit transition.
 */
package app.ui

import com.milevo.payapp.menu.gnb.SubGnbType
import com.milevo.payapp.menu.point.charge.giftcard.CashNPinInputActivity

internal class CashNPinWebViewLauncher(
    private val activity: CashNPinInputActivity,
    private val url: String
) {
    fun launch() {
        val intent = ActivityIntentBuilder(activity)
            .putFlagJ(false)
            .putMenuType(SubGnbType.WEBVIEW)
            .putTextC(url)
            .intent

        // The activity gets request code 1000 back with the result.
        activity.startActivityForResult(intent, 1000)
        ActivityTransitions.exitSlideOut(activity)
    }
}
