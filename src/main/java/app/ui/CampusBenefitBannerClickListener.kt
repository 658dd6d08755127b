/*
 * Binds a benefit view to one banner. In its handled dispatch branch, a click calls the view's
 * optional clickListener with the banner's link URL, or an empty string when that is null, and the
 * banner's GA event name.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.campus.customviews.CampusMainV2BenefitView
import com.ixdatro.payco.entity.appapi.Banner

class CampusBenefitBannerClickListener(
    @JvmField val view: CampusMainV2BenefitView,
    @JvmField val banner: Banner
) : View.OnClickListener {
    override fun onClick(v: View) {
        dispatch(226212, v)
    }

    // Routes each entry point by its operation code.
    fun dispatch(i: Int, vararg args: Any?): Any? {
        // The branch depends on the remainder against a divisor mixed with
        // MersenneRandom.nextInt().
        return when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            7872 -> {
                this.view.clickListener?.invoke(this.banner.getLinkUrl() ?: "", this.banner.gaEventName)
                null
            }
            else -> null
        }
    }
}
