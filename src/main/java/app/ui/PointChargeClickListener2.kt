/*
 * Opens the promo item's Android URL through UrlHandler when the bound view is clicked.
 */
package app.ui

import android.app.Activity
import android.view.View
import com.milevo.payapp.menu.point.charge.select.PointChargeSelectActivity

/** 클릭 시 항목의 링크를 연다. */
class PointChargeClickListener2(
    private val activity: PointChargeSelectActivity,
    private val item: PromoItem3
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The activity is passed as a plain Activity, together with code 0.
        UrlHandler.handleUrlWithCode(this.activity as Activity, this.item.urlAos, 0)
    }
}
