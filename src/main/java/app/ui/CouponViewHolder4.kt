/*
 * Binds one CouponInfo3 into a list row. It shows the coupon's image, publisher name and coupon
 * name, and shows a remaining-days badge when fewer than eight days are left. It also attaches a
 * ContextClickListener2 that holds the same coupon and context. The static handleCouponClick does
 * nothing unless the coupon has a detail scheme. Otherwise it logs an analytics event and a
 * tracking entry keyed by the coupon id, then opens the scheme through DynamicMenuLauncher.
 */
package app.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.milevo.payapp.model.cms.DynamicMenuType

class CouponViewHolder4(itemView: View) : BaseViewHolder2(itemView) {
    val couponLayout: ConstraintLayout = itemView.findViewById(ResourceIds6.id.coupon_layout)
    val couponImageView: ImageView = itemView.findViewById(ResourceIds6.id.coupon_image_view)
    val couponTitleView: TextView = itemView.findViewById(ResourceIds6.id.coupon_title_view)
    val couponDescriptionView: TextView = itemView.findViewById(ResourceIds6.id.coupon_description_view)
    val remainDateLayout: FrameLayout = itemView.findViewById<FrameLayout>(ResourceIds6.id.remain_date_layout)
    val remainDateTextView: TextView = itemView.findViewById(ResourceIds6.id.remain_date_text_view)

    override fun bind(context: Context, data: CouponInfo3) {
        bindCouponView(context, data)
    }

    /**
     * Bind coupon data to the view.
     *
     * @param context Context for UI operations.
     * @param couponInfo Coupon information to display.
     */
    private fun bindCouponView(context: Context, couponInfo: CouponInfo3) {
        // The image view is reset to GONE on every bind, so a recycled row does not keep the
        // previous coupon's state.
        couponImageView.visibility = DEFAULT_VISIBILITY
        ImageLoader2.getInstance().loadDrawableWithListener(context, couponImageView, couponInfo.getImgUrl(), CouponImageLoadCallback(this))
        couponTitleView.text = couponInfo.getPublisherName()
        couponDescriptionView.text = couponInfo.getName()
        val remainingDays = couponInfo.getRemainingDays()

        // Zero days shows a fixed label. Days 1 to 7 show a prefix followed by the count, so 3
        // gives the prefix plus "3". Any other value, including 8 or more and negatives, hides the
        // badge.
        if (remainingDays == 0){
            remainDateLayout.visibility = View.VISIBLE
            remainDateTextView.text = StringDecoderJ.decodeWithKeyA("", (StringKeySeed.value() xor -2482).toShort(), (StringKeySeed.value() xor -32193).toShort())
        }else if (remainingDays in 1..<8) {
            remainDateLayout.visibility = View.VISIBLE
            remainDateTextView.text = "${AppUtils2.decodeWithKey("", (StringKeySeed.value() xor -19181).toShort(), (StringKeySeed.value() xor -4455).toShort())}${couponInfo.getRemainingDays()}"
        }else {
            remainDateLayout.visibility = DEFAULT_VISIBILITY
        }
        couponLayout.setOnClickListener(ContextClickListener2(couponInfo, context))
    }

    companion object {
        /**
         * The hidden state is used both for the image reset and for the badge when no countdown
         * applies.
         */
        private const val DEFAULT_VISIBILITY = View.GONE

        /**
         * Handle the click on a coupon.
         *
         * @param couponInfo Coupon whose detail scheme is opened.
         * @param context Context for starting activities.
         * @param view Clicked view.
         */
        @JvmStatic
        fun handleCouponClick(couponInfo: CouponInfo3, context: Context, view: View?) {
            // A null or empty detail scheme ends the click with no analytics, no tracking and no
            // navigation.
            if (couponInfo.getDetailScheme().isNullOrEmpty())return
            val bundle = Bundle()
            // The bundle key is decoded at runtime from its encoded form.
            val keySeed = (BundleKeySeed.value() xor 2035).toShort()
            val keyCodes = IntArray("".length)
            val keyCursor = CharCursor("")
            var keyLength = 0
            while (keyCursor.hasMore()) {
                val code = keyCursor.nextCode()
                val codec = CharCodec.of(code)
                // Each key character is offset by keySeed XOR its index, so the offset changes
                // with position.
                keyCodes[keyLength] = codec.encode((keySeed.toInt() xor keyLength) + codec.decode(code))
                keyLength++
            }
            // A null coupon id is stored as an empty string.
            bundle.putString(String(keyCodes, 0, keyLength), couponInfo.getCouponId().orEmpty())
            Analytics.logEventWithParams(PayloadCodec.decodeStringWithKey("", (BundleKeySeed.value() xor 7141).toShort()), bundle)

            GaTracker.trackError(TrackingKeyFactory.create(couponInfo.getCouponId()) as StringProvider2)
            // Opens the scheme as an app-custom dynamic menu, with empty extra strings and no
            // extra data.
            DynamicMenuLauncher.launch(context, DynamicMenuLauncher.Where.None, DynamicMenuType.APP_CUSTOM, couponInfo.getDetailScheme(), "", "", null)
        }
    }
}
