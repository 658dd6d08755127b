/*
 * Supplies a new CouponCollectionBannerAdapter2 on each invocation, wired to the context and to
 * the view's banner, scheme and clipboard click handlers.
 */
package app.ui

import android.content.Context
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.collection.viewholders.widget.CouponCollectionPersonalRelatedTabTypePartyPlusView

internal class BannerAdapterProvider(
    private val context: Context,
    private val view: CouponCollectionPersonalRelatedTabTypePartyPlusView
) : () -> CouponCollectionBannerAdapter2 {
    /**
     * The callbacks are read from the view on every invocation, not captured at construction.
     */
    override fun invoke(): CouponCollectionBannerAdapter2 = CouponCollectionBannerAdapter2(
        context = context,
        onBannerClick = view.onBannerClick,
        onSchemeClick = view.onSchemeClick,
        onClipboardClick = view.onClipboardClick
    )
}
