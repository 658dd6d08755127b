/*
 * Given a title and a URL, launches the web view menu from the terms activity, passing the title
 * as text D, the URL as text C and flag J set to true.
 */
package app.ui

import com.milevo.payapp.menu.gnb.SubGnbType
import com.milevo.payapp.menu.point.swap.linkall.PointSwapLinkAllAgreeTermsActivity

class OpenWebViewAction(@JvmField val activity: PointSwapLinkAllAgreeTermsActivity) : Function2<String, String, Unit> {

    override fun invoke(title: String, url: String) {
        ActivityLauncher.openFlow(activity, ActivityIntentBuilder(activity)
            .putMenuType(SubGnbType.WEBVIEW)
            .putTextD(title)
            .putTextC(url)
            .putFlagJ(true)
        )
    }
}
