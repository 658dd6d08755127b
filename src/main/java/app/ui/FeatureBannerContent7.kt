/*
 * Keeps a FeatureBanner and a Compose changed mask so that BannerItem can be called again later as
 * a two-argument lambda.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.ixdatro.payco.entity.banner.FeatureBanner
import kotlin.jvm.internal.Lambda

class FeatureBannerContent7(@JvmField val banner: FeatureBanner, @JvmField val changed: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    private fun renderBanner(n: Int, vararg os: Any?): Any? = when(n % (MersenneRandom.nextInt() xor 0x586c8949)){
        // Only the first argument is read, cast to Composer; the lowest bit of the saved mask is
        // set before updateChangedFlags.
        6664 -> { BannerItem(banner, os[0] as Composer, updateChangedFlags(changed or 1)); Unit }
        else -> null
    }
    override fun invoke(p1: Any?, p2: Any?): Any? = renderBanner(1110494, p1, p2)
    fun invokeDispatch(n: Int, vararg os: Any?): Any? = renderBanner(n, *os)
}
