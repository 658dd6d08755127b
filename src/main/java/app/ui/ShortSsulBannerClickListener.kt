package app.ui

import android.view.View

/** Passes a click on a short-ssul card to the listener with the card's bound banner. */
class ShortSsulBannerClickListener(
    private val holder: ShortSsulBannerViewHolder,
    private val listener: ShortSsulBannerListener?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val banner = holder.offerInvitation ?: return
        listener?.onShortSsulBannerClick(banner)
    }
}
