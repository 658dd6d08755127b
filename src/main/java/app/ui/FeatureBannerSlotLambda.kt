/*
 * Holds the arguments of a feature-banner slot so that the slot can be drawn again later. When
 * invoked with a composer, it calls showFeatureBanner with the captured values and with the
 * captured changed flags after their lowest bit is set. The suppression lets the file reach
 * updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.ixdatro.payco.entity.banner.FeatureBanner

class FeatureBannerSlotLambda(private val title: String, private val modifier: Modifier, private val padding: Float, private val onBannerClick: (Context, FeatureBanner) -> Unit, private val bannerState: BarcodeViewModel, private val changed: Int, private val defaults: Int) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changedFlags: Int) {
        // The branch is chosen from the remainder of the id by a divisor mixed with
        // MersenneRandom.nextInt(). Any remainder other than 6664 returns null without drawing.
        dispatch(989194, composer, changedFlags)
    }

    private fun dispatch(i: Int, vararg os: Any?): Any? {
        return when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            6664 -> {
                val composer = os[0] as Composer
                (os[1] as Number).toInt()
                showFeatureBanner(title, modifier, padding, onBannerClick, bannerState, composer, updateChangedFlags(changed or 1), defaults)
                return Unit
            }
            else -> null
        }
    }

    /**
     * Exposes the private dispatch to outside callers with the same arguments.
     */
    fun dispatchCall(i: Int, vararg os: Any?): Any? {
        return dispatch(i, *os)
    }

}
