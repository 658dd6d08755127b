/*
 * Opens the point banner's link in a web view on click, but only if a banner is present and
 * linkable.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.main.v5.services.point.widget.bannerview.PaycoMainPointNotIssuedBannerView

class PointBannerClickListener3(
        @JvmField val banner: PaycoMainPointNotIssuedBannerView
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            banner.pointCollectionBanner?.takeIf { it.isLinkable() }?.let { pointBanner ->
                val context = banner.eventListener ?: return
                WebViewLauncher.launch(context, pointBanner.linkUrl())
            }
        }
    }
