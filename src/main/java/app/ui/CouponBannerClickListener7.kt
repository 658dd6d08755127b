/*
 * Click listener for a viral banner row that reports the click, then sends the item's impression
 * tracking request.
 */
package app.ui

import android.view.View

/**
 * 바이럴 row 처리
 *
 */
class CouponBannerClickListener7(private val holder: CouponBannerViralViewHolder) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Does nothing when the holder has no viral item bound.
        val viral = holder.viral ?: return

        // n2s click1
        holder.onBannerClick(viral)

        // n2s imp1
        viral.getImpTrackingUrl()?.let { trackUrl ->
            HomeRequests.requestFeatureList(holder.context, RequestParams3(), trackUrl, holder.target)
        }

    }

}
