/*
 * Forwards a tap on a feature banner to DynamicMenuLauncher.launch, passing the host fragment's
 * activity, the banner itself, Where.None, and the banner's link URLs, login type and title.
 */
package app.ui

import android.view.View
import com.ixdatro.payco.entity.banner.FeatureBanner

internal class BannerClickListener12(
    private val host: FeatureBannerPopupFragment,
    private val banner: FeatureBanner,
) : View.OnClickListener {
    override fun onClick(view: View) {
        DynamicMenuLauncher.launch(
            host.activity,
            banner,
            DynamicMenuLauncher.Where.None,
            banner.linkUrl,
            banner.mLinkUrl,
            banner.mLoginType,
            banner.mTitle
        )
    }
}
