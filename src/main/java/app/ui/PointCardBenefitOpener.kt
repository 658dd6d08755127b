/*
 * Zero-argument action for the point card management screen. It opens the benefit screen and
 * records a page view. Invoking it reaches openBenefit, which acts only when the remainder equals
 * 6662.
 */
package app.ui

import com.milevo.payapp.menu.point.card.configuration.PointCardManagementActivity
import com.milevo.payapp.menu.point.card.configuration.menu.PointCardBenefitActivity
import kotlin.jvm.internal.Lambda

class PointCardBenefitOpener(
    val activity: PointCardManagementActivity,
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        openBenefit(237132)
    }

    fun dispatch(key: Int, vararg args: Any?): Any? {
        return openBenefit(key, *args)
    }

    private fun openBenefit(key: Int, vararg args: Any?): Any? {
        when (key % (MersenneRandom.nextInt() xor 0x586C8949)) {
            6662 -> {
                PointCardBenefitActivity.Companion.start(activity)
                // The tracked page name is computed at run time by PayloadParser.transformString
                // from a short derived from SecureSeed.
                GaTracker.trackPage(PayloadParser.transformString("", ((0x4eb0 xor SecureSeed.randomInt()).toShort())))
                return Unit
            }
        }
        return null
    }
}
