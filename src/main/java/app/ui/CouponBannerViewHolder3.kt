/*
 * Binds a party-plus coupon banner item, where clicks on its two buttons pass the current
 * personalTab to the supplied callbacks, and both buttons share one
 * RoleButtonAccessibilityDelegate.
 */
package app.ui

import android.content.Context
import androidx.core.view.ViewCompat
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBase
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerPersonalRelatedTab

class CouponBannerViewHolder3(
    binding : app.ui.CouponCollectionPartyPlusItemBinding,
    context: Context,
    onBannerClick: (CouponCollectionBannerBase) -> Unit,
    val onUrlClick: (String) -> Unit,
    val onMoreClick: (String) -> Unit
) : app.ui.BannerViewHolderBase3(binding.rootLayout) {

    val binding = binding
    val context = context
    val onBannerClick: (CouponCollectionBannerBase) -> Unit = onBannerClick
    /**
     * Set from outside after construction; while it is null, both click listeners do nothing.
     */
    var personalTab: CouponCollectionBannerPersonalRelatedTab? = null

    val accessibilityDelegate = app.ui.RoleButtonAccessibilityDelegate()

    init {
        binding.myPartyPlusButton.setOnClickListener {
            // The URL callback runs first and only when pspBtnImgUrl is non-empty; the banner
            // callback runs either way.
            personalTab?.let { nonNullTab ->
                nonNullTab.pspBtnImgUrl.takeIf { it.isNotEmpty() }?.let(onUrlClick)
                onBannerClick(nonNullTab)
            }
        }

        // Unlike myPartyPlusButton, this button never calls onUrlClick.
        binding.bannerButton.setOnClickListener {
            personalTab?.let(onBannerClick)
        }
        ViewCompat.setAccessibilityDelegate(binding.myPartyPlusButton, accessibilityDelegate)
        ViewCompat.setAccessibilityDelegate(binding.bannerButton, accessibilityDelegate)

    }

    companion object {
        const val tag = ""
    }
}
