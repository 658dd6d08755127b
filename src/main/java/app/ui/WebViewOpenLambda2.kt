/*
 * When called with two strings, opens a web view flow from TermsTest2Activity. The strings are set
 * as textD and textC on an ActivityLauncher11 builder with the WEBVIEW menu type.
 */
package app.ui

import com.milevo.payapp.menu.gnb.SubGnbType
import com.milevo.payapp.menu.test.terms.TermsTest2Activity

class WebViewOpenLambda2(
    val activity: TermsTest2Activity
) : Function2<String, String, Unit> {
    override operator fun invoke(textD: String, textC: String) {
        launchWebView(textD, textC)
    }

    private fun launchWebView(textD: String, textC: String) {
        // Every flag is a constant, so only the two strings differ from one call to the next.
        ActivityLauncher7.openFlow(
            activity,
            ActivityLauncher11(activity)
                .putMenuType(SubGnbType.WEBVIEW)
                .putTextD(textD)
                .putTextC(textC)
                .putFlagJ(true)
                .putFlagI(false)
                .putFlagB(true)
                .putFlagA(false)
                .putFlagG(false)
                .putFlagF(false)
        )
    }
}
