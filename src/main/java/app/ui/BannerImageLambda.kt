/*
 * Wraps a banner view as a no-argument function that looks up its banner ImageView on every call.
 */
package app.ui

import app.AppResources5
import android.widget.ImageView
import com.milevo.payapp.menu.creditinfo.home.widgets.CreditInfoTopBannerView

class BannerImageLambda(val bannerView: CreditInfoTopBannerView): Function0<ImageView> {
    override fun invoke(): ImageView = bannerView.findViewById<ImageView>(AppResources5.id.banner_imageview)!!
}
