/*
 * Opens a webview menu flow from the terms test screen for a given URL and title.
 */
package app.ui

import com.milevo.payapp.menu.gnb.SubGnbType
import com.milevo.payapp.menu.test.terms.TermsTestActivity

internal class TermsTestWebViewLauncher(private val activity: TermsTestActivity) : (String, String) -> Unit {
    override fun invoke(url: String, title: String) {
        // The URL goes in as text D and the title as text C. Flags J and B are set to true, and
        // flags I, A, G and F are set to false.
        ActivityLauncher7.openFlow(activity, ActivityIntentBuilder(activity).putMenuType(SubGnbType.WEBVIEW).putTextD(url).putTextC(title).putFlagJ(true).putFlagI(false).putFlagB(true).putFlagA(false).putFlagG(false).putFlagF(false))
    }
}
