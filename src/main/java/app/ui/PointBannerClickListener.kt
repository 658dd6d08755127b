/*
 * Forwards a click to onClickItem with the holder's banner as read at click time, and ignores the
 * click while it is null.
 */
package app.ui

import android.view.View

class PointBannerClickListener(
    val bannerHolder: PointBannerViewHolder3,
    val listener: PointBannerAdapter2
) : View.OnClickListener {
    override fun onClick(view: View) {
        bannerHolder.banner?.let { banner ->
            listener.onClickItem.invoke(banner)
        }
    }
}
