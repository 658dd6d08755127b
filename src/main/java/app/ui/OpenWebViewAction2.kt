/*
 * Callable that opens a WEBVIEW menu screen from the given activity, using
 * ActivityLauncher7.openFlow.
 */
package app.ui

import com.milevo.payapp.menu.gnb.SubGnbType
import com.milevo.payapp.menu.terms.pds.PaycoTermsBaseActivity

class OpenWebViewAction2(private val activity: PaycoTermsBaseActivity) : (String, String) -> Unit {
    override operator fun invoke(title: String, url: String) {

        // The title goes to putTextD and the url to putTextC, and the same constant flag values
        // are passed on every call.
        ActivityLauncher7.openFlow(activity, ActivityLauncher11(activity)
            .putMenuType(SubGnbType.WEBVIEW)
            .putTextD(title)
            .putTextC(url)
            .putFlagJ(true)
            .putFlagI(false)
            .putFlagB(true)
            .putFlagA(false)
            .putFlagG(false)
            .putFlagF(false))
    }
}
