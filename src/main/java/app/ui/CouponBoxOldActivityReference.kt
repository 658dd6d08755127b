/*
 * Receives a URL as a one-argument function, records a page-tracking call, then hands the URL with
 * the coupon-box activity to the URL handler.
 */
package app.ui

import com.milevo.payapp.menu.coupon.renewal.box.old.CouponBoxOldActivity

private class CouponBoxOldActivityReference(private val receiver: CouponBoxOldActivity) : (String) -> Unit {

    override fun invoke(url: String) {
        showMessage(url)
    }

    fun showMessage(url: String) {
        GaTracker.trackPage("")
        UrlHandler.handleUrlWithCode(receiver, url, -1)
    }
}
