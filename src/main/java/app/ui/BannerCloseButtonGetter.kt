/*
 * Returns, on each call, the close-button image view found inside the given credit-info banner, or
 * null when none is found.
 */
package app.ui

import com.milevo.payapp.R
import android.widget.ImageView
import com.milevo.payapp.menu.creditinfo.home.widgets.CreditInfoTopBannerView

class BannerCloseButtonGetter(private val bannerView: CreditInfoTopBannerView) : () -> ImageView? {
    override fun invoke(): ImageView? {
        return bannerView.findViewById<ImageView>(R.id.btn_close_imageview)
    }
}
