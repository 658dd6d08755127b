/*
 * Switches among three property badge images (buy, leaflet, login) based on a type name string.
 * setProductBadgeType keeps the raw name, parses it into COUPON_LIST_PROPERTY_BADGE_TYPE and calls
 * updateBadge. updateBadge maps that type to the visibility of the container and its three image
 * children. onAttachedToWindow runs the same mapping again.
 */
package com.milevo.payapp.menu.main.v5.services.coupon.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.ui.CouponCollectionType.COUPON_LIST_PROPERTY_BADGE_TYPE
import app.ui.CouponListItemPropertyBadgeBinding

class PaycoMainCouponListItemPropertyBadgeImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = CouponListItemPropertyBadgeBinding.inflate(LayoutInflater.from(context), this, true)
    private var badgeType: COUPON_LIST_PROPERTY_BADGE_TYPE =
        if (isInEditMode) COUPON_LIST_PROPERTY_BADGE_TYPE.NONE else COUPON_LIST_PROPERTY_BADGE_TYPE.NONE
    private var badgeTypeName: String? = null

    companion object {
        const val TAG = ""
    }

    fun setProductBadgeType(value: String?) {
        // The raw string is kept even when it fails to parse, so getBadgeTypeName can return a
        // name that differs from the badge shown.
        badgeTypeName = value
        // valueOf matches only the exact constant name and throws otherwise. A null or unmatched
        // name, for example "buy" instead of BUY, falls back to NONE, which hides the whole view.
        badgeType = try {
            if (value != null) COUPON_LIST_PROPERTY_BADGE_TYPE.valueOf(value) else COUPON_LIST_PROPERTY_BADGE_TYPE.NONE
        } catch (e: Exception) {
            COUPON_LIST_PROPERTY_BADGE_TYPE.NONE
        }
        updateBadge()
        updateBadge()
    }

    fun getBadgeTypeName(): String? = badgeTypeName

    private fun getBuyBadgeView(): ImageView = binding.buyBadgeView as ImageView
    private fun getLoginBadgeView(): ImageView = binding.loginBadgeView as ImageView
    private fun getLeafletBadgeView(): ImageView = binding.leafletBadgeView as ImageView

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updateBadge()
    }

    private fun updateBadge() {
        // Each of BUY, LEAFLET and LOGIN makes the container VISIBLE with exactly one image
        // visible, so switching type hides the image shown before. NONE hides only the container,
        // and any other type changes nothing.
        when (badgeType) {
            COUPON_LIST_PROPERTY_BADGE_TYPE.NONE -> {
                visibility = View.GONE
            }
            COUPON_LIST_PROPERTY_BADGE_TYPE.BUY -> {
                visibility = View.VISIBLE
                getBuyBadgeView().visibility = View.VISIBLE
                getLeafletBadgeView().visibility = View.GONE
                getLoginBadgeView().visibility = View.GONE
            }
            COUPON_LIST_PROPERTY_BADGE_TYPE.LEAFLET -> {
                visibility = View.VISIBLE
                getBuyBadgeView().visibility = View.GONE
                getLeafletBadgeView().visibility = View.VISIBLE
                getLoginBadgeView().visibility = View.GONE
            }
            COUPON_LIST_PROPERTY_BADGE_TYPE.LOGIN -> {
                visibility = View.VISIBLE
                getBuyBadgeView().visibility = View.GONE
                getLeafletBadgeView().visibility = View.GONE
                getLoginBadgeView().visibility = View.VISIBLE
            }

            else -> {}
        }
    }
}
