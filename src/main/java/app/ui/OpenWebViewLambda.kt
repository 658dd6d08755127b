/*
 * Opens a web view flow from TermsTest2Activity through ActivityLauncher11 with the WEBVIEW menu
 * type. The title goes in text D, the URL in text C, and a fixed set of flags is applied.
 */
package app.ui

import com.milevo.payapp.menu.gnb.SubGnbType
import com.milevo.payapp.menu.test.terms.TermsTest2Activity

class OpenWebViewLambda(private val activity: TermsTest2Activity) : (String, String) -> Unit {
    override fun invoke(title: String, url: String) {
        ActivityLauncher7.openFlow(
            activity,
            ActivityLauncher11(activity)
                .putMenuType(SubGnbType.WEBVIEW)
                .putTextD(title)
                .putTextC(url)
                .putFlagJ(true)
                .putFlagI(false)
                .putFlagB(true)
                .putFlagA(false)
                .putFlagG(false)
                .putFlagF(false)
        )
    }
}
