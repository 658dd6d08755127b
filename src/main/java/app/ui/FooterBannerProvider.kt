/*
 * Returns the ImageView with id footer_banner_imageview from the held footer view, or null when
 * findViewById finds no such view.
 */
package app.ui

import app.AppResources5
import android.widget.ImageView
import com.milevo.payapp.menu.payment.detail.v2.PaymentReceiptFooterView
import kotlin.jvm.internal.Lambda

class FooterBannerProvider(
    @JvmField val view: PaymentReceiptFooterView,
) : Lambda<ImageView?>(0), () -> ImageView? {

    override fun invoke(): ImageView? { return view.findViewById(AppResources5.id.footer_banner_imageview)}
}
