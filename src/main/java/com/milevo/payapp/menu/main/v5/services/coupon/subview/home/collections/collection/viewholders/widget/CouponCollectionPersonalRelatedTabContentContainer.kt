/*
 * Hosts one of two banner views for a personal related tab, chosen by tab type, and routes their
 * clicks to a BannerCallbacks. Each call to setPersonalRelatedTabContent clears the container,
 * creates the view for the given type on first need only, hands it the new banner list and
 * attaches it. The two view fields cache these children across calls, so switching type and back
 * reuses the same instance. Types other than PARTY_PLUS and BRAND leave the container empty.
 */
package com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.collection.viewholders.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerPersonalRelatedTab

import app.ui.BannerCallbacks
import app.ui.CouponCollectionType

class CouponCollectionPersonalRelatedTabContentContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var partyPlusView: CouponCollectionPersonalRelatedTabTypePartyPlusView? = null
    private var brandView: CouponCollectionPersonalRelatedTabTypeBrandView? = null

    fun setPersonalRelatedTabContent(
        type: CouponCollectionType.PERSONAL_RELATED_TAB_TYPE,
        bannerList: List<CouponCollectionBannerPersonalRelatedTab>,
        callback: BannerCallbacks
    ) {
        // Clearing first detaches any cached child, since addView throws for a view that already
        // has a parent, and it drops whichever type view was shown before.
        removeAllViews()

        when (type) {
            CouponCollectionType.PERSONAL_RELATED_TAB_TYPE.PARTY_PLUS -> {
                // The click lambdas capture the callback from the call that creates this view, and
                // later calls reuse them.
                if (partyPlusView == null) {
                    partyPlusView = CouponCollectionPersonalRelatedTabTypePartyPlusView(context, null, 0,
                        { banner ->
                            callback.onBannerItemClicked()
                            // The generic item click is always reported, then the link action only
                            // when the banner has a linkUrl.
                            banner.linkUrl?.let { url ->
                                callback.onBannerItemClickedAction(url)
                            }
                        },
                        { url ->
                            callback.onBannerPartyPlusViewLoginClicked(url)
                        },
                        { _ ->
                            callback.onBannerPartyPlusViewEventClicked()
                        })
                }
                // Copied to a local so the null check smart-casts on the mutable property.
                val view = partyPlusView
                if (view != null) {
                    view.bannerList = bannerList
                }
                addView(partyPlusView)
            }
            CouponCollectionType.PERSONAL_RELATED_TAB_TYPE.BRAND -> {
                if (brandView == null) {
                    brandView = CouponCollectionPersonalRelatedTabTypeBrandView(context, null, 0) { banner ->
                        callback.onBannerItemClicked()
                        banner.linkUrl?.let { url ->
                            callback.onBannerItemClickedAction(url)
                        }
                    }
                }
                val view = brandView
                if (view != null) {
                    view.bannerList = bannerList
                }
                addView(brandView)
            }
            else -> {}
        }
    }

    companion object {
        const val TAG = ""
    }
}
