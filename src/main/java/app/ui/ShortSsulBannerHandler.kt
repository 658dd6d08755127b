/*
 * One-argument lambda; in its handled dispatch branch it reports the banner click to the view's
 * optional eventListener. When the banner has a GA event, it also sends that event's name.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.financev2.widget.shortssul.FinanceHomeShortSsulView
import com.milevo.payapp.model.home.financev2.shortssul.ShortSsulBanner
import kotlin.jvm.internal.Lambda

class ShortSsulBannerHandler(@JvmField val view: FinanceHomeShortSsulView) : Lambda<Unit>(1), Function1<ShortSsulBanner, Unit> {
    override fun invoke(p1: ShortSsulBanner) {
        dispatch(601033, p1)
    }

    // Routes each entry point by its operation code.
    fun dispatch(i: Int, vararg args: Any?): Any? {
        return when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            6663 -> {
                val shortSsulBanner = args[0] as ShortSsulBanner
                this.view.eventListener?.onBannerClick(shortSsulBanner)
                if (shortSsulBanner.hasGaEvent()) {
                    // The !! means a true hasGaEvent must come with a non-null gaEventName, or
                    // this line throws.
                    this.view.eventListener?.sendEvent(shortSsulBanner.gaEventName!!)
                }
                Unit
            }
            else -> null
        }
    }
}
