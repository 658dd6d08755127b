/*
 * Shows a coupon banner's click-reward point badge in one of two layouts: a standalone badge when
 * the banner has neither benefit price, or a benefit layout when at least one is present.
 * refreshView shows the view only when a banner is set. It then picks the layout and styles its
 * icon, text colour and tinted background according to whether the reward can be earned, and
 * finally fills the price and badge texts. It runs when the banner is set and when the view
 * attaches; setRoundedBackground supplies the tinted backgrounds.
 */
package com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.collection.viewholders.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import app.ui.CouponCollectionClickRewardBenefitBinding
import app.ui.DrawableTinter
import com.milevo.payapp.R
import app.ui.ViewVisibility
import app.ui.Vl
import app.ui.CharCodec
import app.ui.hY
import app.ui.CodePointIterator
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBasic

/**
 * 쿠폰 - 쿠폰 Layout
 */
class CouponCollectionClickRewardBenefitView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        @JvmField
        val TAG: String = run {
            // TAG is computed once: each code point is shifted by an entry of Vl.lR chosen
            // cyclically by index, XORed with index times step plus base.
            val baseSeed = hY.lR()
            val base = ((5836.inv() and baseSeed) or (baseSeed.inv() and 0x16cc)).toShort()
            val stepSeed = hY.lR()
            val step = ((2242.inv() and stepSeed) or (stepSeed.inv() and 0x8c2)).toShort()
            val codePoints = IntArray("".length)
            val iterator = CodePointIterator("")
            var count = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val glyph = CharCodec.of(codePoint)
                val offset = glyph.toCode(codePoint)
                val key = Vl.lR[count % Vl.lR.size]
                var sum = count * step
                var carry = base.toInt()
                // The carry loop adds base to sum bitwise, e.g. 6 + 3: partial 5 with carry 4,
                // then 1 with carry 8, then 9 with carry 0.
                while (carry != 0) {
                    val partial = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = partial
                }
                // Each output code is the input offset minus (table entry XOR running sum).
                codePoints[count] = glyph.fromCode(offset - (key.toInt() xor sum))
                count++
            }
            String(codePoints, 0, count)
        }

        @JvmStatic
        fun refreshView(view: CouponCollectionClickRewardBenefitView) {
            // Visibility is set first; when no banner is set the view is hidden and none of its
            // children are restyled.
            ViewVisibility.setVisible(view, view.shouldShow())
            if (view.shouldShow()) {
                val banner = view.banner ?: return
                // Neither benefit price present selects the standalone badge layout.
                if (!banner.hasBenefitPrice1() && !banner.hasBenefitPrice2()) {
                    view.banner?.let {
                        // Earnable state uses the selected icon, white text and an ungrayed (red)
                        // background; otherwise it uses the plain icon, dark text and a gray
                        // background.
                        if (it.isClickRewardEarnable()) {
                            ViewVisibility.setVisible(view.binding.pointIcon, false)
                            ViewVisibility.setVisible(view.binding.pointIconSelected, true)
                            view.binding.pointBadgeText.setTextColor(ContextCompat.getColor(view.context, R.color.payco_white))
                            view.setRoundedBackground(view.binding.pointBadgeLayout, R.drawable.half_circle_background_solid_white, false)
                        } else {
                            ViewVisibility.setVisible(view.binding.pointIcon, true)
                            ViewVisibility.setVisible(view.binding.pointIconSelected, false)
                            view.binding.pointBadgeText.setTextColor(ContextCompat.getColor(view.context, R.color.payco_black_dark))
                            view.setRoundedBackground(view.binding.pointBadgeLayout, R.drawable.half_circle_background_solid_white, true)
                        }
                    }
                    ViewVisibility.setVisible(view.binding.benefitLayout, false)
                    ViewVisibility.setVisible(view.binding.pointBadgeLayout, true)
                } else {
                    view.banner?.let {
                        if (it.isClickRewardEarnable()) {
                            ViewVisibility.setVisible(view.binding.benefitPointIcon, false)
                            ViewVisibility.setVisible(view.binding.benefitPointIconSelected, true)
                            view.binding.benefitPointBadgeText.setTextColor(ContextCompat.getColor(view.context, R.color.payco_white))
                            view.setRoundedBackground(view.binding.benefitPointBadgeLayout, R.drawable.half_circle_background_solid_white, false)
                            // In the benefit layout the point image is also tinted, red when
                            // earnable and gray when not, matching the badge background.
                            view.binding.benefitPointImage.setColorFilter(ContextCompat.getColor(view.context, R.color.payco_red))
                        } else {
                            ViewVisibility.setVisible(view.binding.benefitPointIcon, true)
                            ViewVisibility.setVisible(view.binding.benefitPointIconSelected, false)
                            view.binding.benefitPointBadgeText.setTextColor(ContextCompat.getColor(view.context, R.color.payco_black_dark))
                            view.setRoundedBackground(view.binding.benefitPointBadgeLayout, R.drawable.half_circle_background_solid_white, true)
                            view.binding.benefitPointImage.setColorFilter(ContextCompat.getColor(view.context, R.color.gray_ececec))
                        }
                    }
                    // The two branches always leave exactly one of benefitLayout and
                    // pointBadgeLayout visible.
                    ViewVisibility.setVisible(view.binding.benefitLayout, true)
                    ViewVisibility.setVisible(view.binding.pointBadgeLayout, false)
                }
                view.banner?.let {
                    // Each price text is visible only when its own has-check passes, so one price
                    // can show without the other.
                    ViewVisibility.setVisible(view.binding.benefitPrice1Text, it.hasBenefitPrice1())
                    ViewVisibility.setVisible(view.binding.benefitPrice2Text, it.hasBenefitPrice2())
                    // A null or empty price leaves the text blank rather than passing null into
                    // the TextView.
                    val benefitPrice1 = if (!it.mBenefitPrice1.isNullOrEmpty()) it.mBenefitPrice1 else ""
                    val benefitPrice2 = if (!it.mBenefitPrice2.isNullOrEmpty()) it.mBenefitPrice2 else ""
                    view.binding.benefitPrice1Text.text = benefitPrice1
                    view.binding.benefitPrice2Text.text = benefitPrice2
                    // Both badge texts get the same value whichever layout is visible, so a later
                    // layout switch needs no extra text update.
                    view.binding.benefitPointBadgeText.text = it.mClickRewardPointBadge
                    view.binding.pointBadgeText.text = it.mClickRewardPointBadge
                }
            }
        }
    }
    private var banner: CouponCollectionBannerBasic? = null

    fun getCouponCollectionBanner() = banner

    /**
     * Setting the banner refreshes at once; passing null hides the view.
     */
    fun setCouponCollectionBanner(couponCollectionBannerNormal: CouponCollectionBannerBasic?) {
        this.banner = couponCollectionBannerNormal

        refreshView(this)
    }

    /**
     * Refreshes on attach so a banner set before attachment is applied to the laid-out children.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        refreshView(this)
    }

    /**
     * Inflated in the property initializer and attached to this view, so the binding exists before
     * any setter or attach callback calls refreshView.
     */
    private val binding: CouponCollectionClickRewardBenefitBinding =
        CouponCollectionClickRewardBenefitBinding.inflate(LayoutInflater.from(context), this, true)

    // Tints the given background drawable gray when grayed, red otherwise.
    private fun setRoundedBackground(view: View, drawableRes: Int, grayed: Boolean) {
        // The drawable is fetched and tinted again on every call, and the result replaces the
        // view's current background.
        ViewCompat.setBackground(
            view,
            DrawableTinter.getTintedDrawable(
                context, drawableRes,
                ContextCompat.getColor(context, if (grayed) R.color.gray_ececec else R.color.payco_red)
            )
        )
    }

    /**
     * Visibility depends only on whether a banner is set; the banner's contents do not affect it.
     */
    private fun shouldShow(): Boolean {
        return banner != null
    }
}
