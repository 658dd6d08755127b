/*
 * Opens a feature banner by passing its link URLs, login type and title to DynamicMenuLauncher
 * with Where.None.
 */
package app.ui

import android.content.Context
import com.ixdatro.payco.entity.banner.FeatureBanner

object BannerClickHandler5 {
    fun openFeatureBanner(context: Context, banner: FeatureBanner) {
        DynamicMenuLauncher.launch(context, banner, DynamicMenuLauncher.Where.None, banner.linkUrl, banner.mLinkUrl, banner.mLoginType, banner.mTitle)
    }
}
