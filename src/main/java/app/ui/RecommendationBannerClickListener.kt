/*
 * Handles the close click on an invoice recommendation banner by storing an expiry time and hiding
 * the label.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.invoice.main.model.v2.common.InvoiceRecommendationBanner
import com.milevo.payapp.menu.invoice.main.view.v2.widget.main.InvoiceBottomRecommendationBannerView

private class RecommendationBannerClickListener(
    private val bannerView: InvoiceBottomRecommendationBannerView,
    private val banner: InvoiceRecommendationBanner,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // 닫기 시, 배너 키에 만료 시각을 저장하고 배너를 숨긴다.
        val expiredDay = bannerView.rowCount
        val preference = PaycoSessionHelper()
        // A null or blank key skips storing the expiry, but the label is still hidden.
        banner.classifyKey()?.takeIf { it.isNotBlank() }?.let {
            // The row count is read as days, so 3 gives 3 × 86,400,000 = 259,200,000 ms added to
            // the current time.
            val day = expiredDay.toLong() * 24 * 60 * 60 * 1000
            val time = System.currentTimeMillis() + day
            preference.putLong(it, time)
        }
        bannerView.binding.label.visibility = View.GONE
    }
}
