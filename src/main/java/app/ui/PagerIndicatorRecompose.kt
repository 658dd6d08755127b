/*
 * Restart lambda for PageIndicator: it stores the indicator's arguments and, when invoked with a
 * Composer, calls PageIndicator again with them.
 */
package app.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class PagerIndicatorRecompose(val modifier: Modifier, val pageIndex: Int, val pagerState: PagerState, val changedFlags: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    private fun dispatchCompose(selector: Int, vararg args: Any?): Any? {
        return when (selector % (0x586c8949 xor MersenneRandom.nextInt())) {
            6664 -> {
                val composer = args[0] as Composer
                val restartFlags = (args[1] as Number).toInt()
                // The lowest bit of changedFlags is set before updateChangedFlags adjusts the
                // value, so the rerun gets the stored flags with that bit on.
                PageIndicator(modifier, pageIndex, pagerState, composer, updateChangedFlags(changedFlags or 1))
                Unit
            }
            else -> null
        }
    }

    /**
     * Goes through selector 1171144; only remainder 6664 reruns PageIndicator and returns Unit,
     * and every other remainder returns null.
     */
    override fun invoke(composer: Any?, restartFlags: Any?): Any? = dispatchCompose(1171144, composer, restartFlags)

    fun dispatch(selector: Int, vararg args: Any?): Any? = dispatchCompose(selector, *args)

}
