/*
 * Builds a CouponCollectionState from the activity's launch intent: a selected collection id, a
 * list of banners and a title, each read from an extra whose key is produced at runtime. A missing
 * intent or a missing extra gives an empty string or an empty list. Every banner that is read has
 * its appear flag reset to false before the state is returned.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBasic
import com.milevo.payapp.menu.main.v5.services.coupon.subview.more.PaycoCouponHomeMoreActivity

class PaycoCouponIntentReader(private val activity: PaycoCouponHomeMoreActivity) : Function0<CouponCollectionState> {
    override fun invoke(): CouponCollectionState {
        val selectedCollectionId =
            if (activity.intent != null) {
                val key = PayloadCodec.decodeStringWithKey("", (MixKey.get() xor 0x465C).toShort())
                if (activity.intent.hasExtra(key)) {
                    activity.intent.getStringExtra(key) ?: ""
                } else {
                    ""
                }
            } else {
                ""
            }
        val banners: List<CouponCollectionBannerBasic> =
            if (activity.intent != null) {
                val key = ApkCertLoader.decodeString("", (ShiftKey.get() xor 0xfffffc4e.toInt()).toShort())
                if (activity.intent.hasExtra(key)) {
                    // A null parcelable list falls back to an empty list, so the later steps never
                    // receive null banners.
                    activity.intent.getParcelableArrayListExtra<CouponCollectionBannerBasic>(key) ?: emptyList()
                } else {
                    emptyList()
                }
            } else {
                emptyList<CouponCollectionBannerBasic>()
            }

        val collectionBanners =
            if (banners.isNullOrEmpty()) {
                emptyList<CouponCollectionBannerBasic>()
            } else {
                banners
            }

        // Marks each banner as not yet shown. This runs on the same list instances that go into
        // the returned state.
        for (banner in collectionBanners) {
            banner.setAppearToScreen(false)
        }
        val title = if (activity.intent != null) {
            val key = ByteUtils4.decodeText("", (MixKey.get() xor 0x2CD2).toShort())
            if (activity.intent.hasExtra(key)) {
                activity.intent.getStringExtra(key)
            } else {
                ""
            }
        } else {
            ""
        }
        // Both branches yield the same string, so the default id is simply the selected id as it
        // was read.
        val defaultCollectionId = if (selectedCollectionId.isNotEmpty()) selectedCollectionId else ""

        return CouponCollectionState(defaultCollectionId, collectionBanners, title!!)
    }
}
