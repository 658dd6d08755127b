/*
 * Holds a Modifier, a list of VisaGuideInfo and a changed mask so that
 * PointSummaryComponents.PointItemList can be called again as a two-argument Compose lambda.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class ListContentLambda4(@JvmField val modifier: Modifier, @JvmField val items: List<VisaGuideInfo>, @JvmField val changed: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    private fun renderContent(n: Int, vararg os: Any?): Any? = when(n % (MersenneRandom.nextInt() xor 0x586c8949)){
        // Only the first argument is used, and it is cast to Composer, so any other type throws
        // ClassCastException; the mask gets its lowest bit set before updateChangedFlags.
        6664 -> { PointSummaryComponents.PointItemList(modifier, items, os[0] as Composer, updateChangedFlags(changed or 1)); Unit }
        else -> null
    }
    override fun invoke(p1: Any?, p2: Any?): Any? = renderContent(867894, p1, p2)
    fun invokeDispatch(n: Int, vararg os: Any?): Any? = renderContent(n, *os)
}
