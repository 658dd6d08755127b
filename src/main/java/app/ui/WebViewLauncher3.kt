/*
 * Opens a web view flow from the app card terms screen. It builds an ActivityLauncher11 request
 * with the WEBVIEW menu type, the title and the URL, and passes it to ActivityLauncher7.openFlow.
 */
package app.ui

import android.content.Context
import com.milevo.payapp.menu.gnb.SubGnbType
import com.milevo.payapp.menu.payment.method.registration.appcard.terms.PaymentMethodAppCardTermsActivity

class WebViewLauncher3(
    private val activity: PaymentMethodAppCardTermsActivity
) : Function2<String, String, Unit> {

    /**
     * The title goes into putTextD and the URL into putTextC. The six flag values are fixed and do
     * not depend on the input.
     */
    override fun invoke(title: String, url: String) {
        ActivityLauncher7.openFlow(
            activity as Context,
            ActivityLauncher11(activity)
                .putMenuType(SubGnbType.WEBVIEW)
                .putTextD(title)
                .putTextC(url)
                .putFlagJ(true)
                .putFlagI(false)
                .putFlagF(true)
                .putFlagA(false)
                .putFlagG(false)
                .putFlagB(false)
        )
    }
}
