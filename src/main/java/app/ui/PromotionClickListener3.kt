/*
 * Moves a promotion banner to the next page on each click, wrapping around at the end, then
 * refreshes the page indicator and reports an action to the view's listener.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.main.v5.services.point.widget.promotion.PaycoMainPointPromotionView

class PromotionClickListener(val promotionView: PaycoMainPointPromotionView) : View.OnClickListener {

    override fun onClick(view: View) {
        // With 3 pages at index 2, the check 2+1>=3 holds, so the index wraps to 0.
        if (promotionView.selectedIndex + 1 >= promotionView.bannerPages.size) {
            promotionView.selectedIndex = 0
        } else {
            promotionView.selectedIndex++
        }

        promotionView.updatePageIndicator()

        promotionView.eventListener?.onAction(
            EncodedStrings.decode("", StringKeys.seed().let { ((it or 0x2bd) and (it.inv() or 701.inv())).toShort() })
        )
    }
}
