/*
 * Holds a banner, its modifier, an action callback, changed flags and an image height, so the
 * Compose runtime can later call it with a Composer and re-run
 * MissionBannerComposables.ControlState with those same arguments. invoke forwards to
 * dispatchInvoke, which picks its branch by the id's remainder modulo a divisor built from
 * DispatchSeed.value().
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.ixdatro.payco.entity.appapi.Banner
import kotlin.jvm.internal.Lambda

class BannerItemContent(
    val modifier: Modifier,
    val banner: Banner,
    val onAction: (String, String) -> Unit,
    val `$changed`: Int,
    val imageHeight: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit
{
    private fun dispatchInvoke(id: Int, vararg args: Any?): Any? {
        // Only a remainder of 6664 renders the banner; any other id returns null and draws
        // nothing.
        when (id % (0x586c8949 xor DispatchSeed.value())) {
            6664 -> {
                val composer = args[0] as Composer
                MissionBannerComposables.ControlState(modifier, banner, onAction, composer, updateChangedFlags(`$changed` or 1), imageHeight)
                return Unit
            }
        }
        return null
    }

    override fun invoke(composer: Composer, changed: Int) {
        dispatchInvoke(297784, composer, changed)
    }

    fun dispatch(id: Int, vararg args: Any?): Any? = dispatchInvoke(id, *args)

}
