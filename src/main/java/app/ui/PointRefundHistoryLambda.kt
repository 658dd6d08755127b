/*
 * A Compose function with two arguments (composer, changed int) that draws
 * PointRefundHistoryScreen with the stored modifier, view model and flags. invoke passes a fixed
 * code to renderHistory, and only the matching case renders.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.ixdatro.presentation.point.refund.history.PointRefundHistoryViewModel
import kotlin.jvm.internal.Lambda

class PointRefundHistoryLambda(
    @JvmField val modifier: Modifier,
    @JvmField val viewModel: PointRefundHistoryViewModel,
    @JvmField val changedFlags: Int,
    @JvmField val defaultFlags: Int
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? = renderHistory(225004, p1, p2)

    private fun renderHistory(vararg args: Any?): Any? {
        val code = args[0] as Int
        return when (code % (0x586c8949 xor MersenneRandom.nextInt())) {
            // The int argument is cast to Number and then dropped; the stored changedFlags are
            // used instead.
            0x1a08 -> {
                val composer = args[1] as Composer
                (args[2] as Number).toInt()
                // changedFlags or 1 sets the lowest bit before updateChangedFlags adjusts the
                // value for the nested call; defaultFlags is passed unchanged.
                PointRefundHistoryScreen.render(
                    modifier,
                    viewModel,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                    defaultFlags
                )
                Unit
            }
            else -> null
        }
    }

    /**
     * Puts the code first, ahead of the composer and the int, in the order renderHistory reads
     * them.
     */
    fun dispatch(code: Int, vararg args: Any?): Any? {
        val reordered = arrayOf(code, *args)
        return renderHistory(*reordered)
    }
}
