/*
 * Passes the viral banner comment's link URL to the holder's link handler on click, and does
 * nothing when the banner, the comment or the URL is missing.
 */
package app.ui

import android.view.View

internal class CollectionBannerClickListener2(private val holder: CouponBannerViralViewHolder) : View.OnClickListener {
    override fun onClick(v: View) {
        val couponCollectionBannerViral = holder.viral ?: return
        val comment = couponCollectionBannerViral.getComment()
        if (comment == null || StringUtils2.isEmpty(comment.mLinkUrl)) {
            return
        }
        holder.onLinkClick(comment.mLinkUrl!!)
    }
}
