/*
 * Renders a coupon's click-reward point badge, either beside up to two benefit prices or on its
 * own. Assigning targetCouponItem and attaching to a window both run the companion's refresh.
 * refresh reads the item back from the view, switches between the two top-level layouts and,
 * inside the chosen one, between normal and clicked sub-views. It also recolors text and icon and
 * sets a tinted background through applyBackground. With no item, both layouts are hidden.
 */
package com.milevo.payapp.menu.main.v5.services.coupon.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.milevo.payapp.model.home.targetcoupon.TargetCouponItemEvent
import app.ui.CouponClickRewardBenefitPointBinding
import app.ui.DrawableTinter
import com.milevo.payapp.R
import app.ui.ViewVisibility

class CouponClickRewardBenefitPointView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    companion object Refresher {
        const val TAG: String = ""

        // Shows the benefit layout when a benefit price exists, otherwise the reward-only layout
        @JvmStatic
        fun refresh(view: CouponClickRewardBenefitPointView) {
            // Reads the current item from the view, so refresh always renders whatever the setter
            // last stored.
            val targetCouponItem: TargetCouponItemEvent? = view.targetCouponItem
            if (targetCouponItem == null) {
                ViewVisibility.setVisible(view.binding.benefitLayout, false)
                ViewVisibility.setVisible(view.binding.rewardOnlyLayout, false)
            } else {
                if (targetCouponItem.hasBenefitPrice1() || targetCouponItem.hasBenefitPrice2()) {
                    val targetCouponItem2: TargetCouponItemEvent? = view.targetCouponItem
                    if (targetCouponItem2 != null) {
                        // A highlighted item gets the clicked look: clicked sub-view, white text,
                        // red-tinted background (applyBackground with false) and a red icon
                        // filter. Otherwise it gets the normal sub-view, dark text and gray tint
                        // and icon.
                        val isClicked: Boolean = targetCouponItem2.isHighlighted()
                        if (isClicked) {
                            ViewVisibility.setVisible(view.binding.benefitRewardNormalView, false)
                            ViewVisibility.setVisible(view.binding.benefitRewardClickedView, true)
                            view.binding.benefitRewardPointText.setTextColor(ContextCompat.getColor(view.getContext(), R.color.payco_white))
                            view.applyBackground(view.binding.benefitRewardLayout, R.drawable.half_circle_background_solid_white, false)
                            view.binding.benefitRewardIcon.setColorFilter(ContextCompat.getColor(view.getContext(), R.color.payco_red))
                        } else {
                            ViewVisibility.setVisible(view.binding.benefitRewardNormalView, true)
                            ViewVisibility.setVisible(view.binding.benefitRewardClickedView, false)
                            view.binding.benefitRewardPointText.setTextColor(ContextCompat.getColor(view.getContext(), R.color.payco_black_dark))
                            view.applyBackground(view.binding.benefitRewardLayout, R.drawable.half_circle_background_solid_white, true)
                            view.binding.benefitRewardIcon.setColorFilter(ContextCompat.getColor(view.getContext(), R.color.gray_ececec))
                        }
                    }
                    // Both top-level layouts are set on every refresh, so a layout shown for an
                    // earlier item never stays visible alongside the new one.
                    ViewVisibility.setVisible(view.binding.benefitLayout, true)
                    ViewVisibility.setVisible(view.binding.rewardOnlyLayout, false)
                } else {
                    val targetCouponItem3: TargetCouponItemEvent? = view.targetCouponItem
                    if (targetCouponItem3 != null) {
                        // The reward-only branch styles text and background the same way but has
                        // no icon to tint.
                        val isClicked2: Boolean = targetCouponItem3.isHighlighted()
                        if (isClicked2) {
                            ViewVisibility.setVisible(view.binding.rewardOnlyNormalView, false)
                            ViewVisibility.setVisible(view.binding.rewardOnlyClickedView, true)
                            view.binding.rewardOnlyPointText.setTextColor(ContextCompat.getColor(view.getContext(), R.color.payco_white))
                            view.applyBackground(view.binding.rewardOnlyLayout, R.drawable.half_circle_background_solid_white, false)
                        } else {
                            ViewVisibility.setVisible(view.binding.rewardOnlyNormalView, true)
                            ViewVisibility.setVisible(view.binding.rewardOnlyClickedView, false)
                            view.binding.rewardOnlyPointText.setTextColor(ContextCompat.getColor(view.getContext(), R.color.payco_black_dark))
                            view.applyBackground(view.binding.rewardOnlyLayout, R.drawable.half_circle_background_solid_white, true)
                        }
                    }
                    ViewVisibility.setVisible(view.binding.benefitLayout, false)
                    ViewVisibility.setVisible(view.binding.rewardOnlyLayout, true)
                }
                val targetCouponItem4: TargetCouponItemEvent? = view.targetCouponItem
                if (targetCouponItem4 != null) {
                    // Each price text is shown only when its own check passes. An item with only
                    // the second price therefore shows benefitPrice2Text and hides
                    // benefitPrice1Text.
                    ViewVisibility.setVisible(view.binding.benefitPrice1Text, targetCouponItem4.hasBenefitPrice1())
                    ViewVisibility.setVisible(view.binding.benefitPrice2Text, targetCouponItem4.hasBenefitPrice2())
                    val benefitPrice1: String? = targetCouponItem4.mBenefitPrice1
                    // A null or zero-length price becomes "", so setText always receives a
                    // non-null string. For example, mBenefitPrice1 = null yields "".
                    val price1: String = if (benefitPrice1 != null && benefitPrice1.length != 0) benefitPrice1 else ""
                    val benefitPrice2: String? = targetCouponItem4.mBenefitPrice2
                    val price2: String = if (benefitPrice2 != null && benefitPrice2.length != 0) benefitPrice2 else ""
                    view.binding.benefitPrice1Text.setText(price1)
                    view.binding.benefitPrice2Text.setText(price2)
                    // The same badge text goes into both layouts, so whichever one is visible
                    // shows it.
                    view.binding.benefitRewardPointText.setText(targetCouponItem4.mClickRewardPointBadge)
                    view.binding.rewardOnlyPointText.setText(targetCouponItem4.mClickRewardPointBadge)
                }
            }
        }
    }

    val binding: CouponClickRewardBenefitPointBinding

    var targetCouponItem: TargetCouponItemEvent? = null
        set(value) {
            // Stores first, then refreshes, because refresh reads the value back from this
            // property. Assigning the same item again still re-renders.
            field = value
            refresh(this)
        }

    /**
     * Tints the drawable gray when isGrayBorder is true and red when it is false, then sets it as
     * the view's background. For example, isGrayBorder = true uses gray_ececec.
     */
    private fun applyBackground(view: View, backgroundResourceId: Int, isGrayBorder: Boolean) {
        ViewCompat.setBackground(view, DrawableTinter.getTintedDrawable(getContext(), backgroundResourceId, ContextCompat.getColor(getContext(), if (isGrayBorder) R.color.gray_ececec else R.color.payco_red)))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Re-applies the current item's state whenever the view is attached again, for example
        // after being detached from a list.
        refresh(this)
    }

    init {
        // Inflates and attaches the layout to this view. It must complete before any refresh,
        // since refresh reads binding.
        binding = CouponClickRewardBenefitPointBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
