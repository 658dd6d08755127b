/*
 * Holds every argument of one TradeHistoryItem call so it can be invoked again with a fresh
 * Composer, re-running the item with the same captured values.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.ixdatro.payco.point.family.history.model.PointFamilyHistoryTradeType

class PointHistoryContentLambda(
    val modifier: Modifier,
    val periodLabel: String,
    val cardName: String,
    val title: String,
    val tradeType: PointFamilyHistoryTradeType,
    val subtitle: String,
    val selected: Boolean,
    val memo: String,
    val changedFlags: Int,
    val defaultFlags: Int
) : (Composer, Int) -> Unit {
    private fun renderContent(code: Int, vararg args: Any?): Any? {
        when (code % (0x586c8949 xor MersenneRandom.nextInt())) {
            6664 -> {
                val composer = args[0] as Composer
                (args[1] as Number).toInt()
                // Bit 0 is set on the captured flags before updateChangedFlags, which marks the
                // call as forced so TradeHistoryItem re-executes instead of skipping; defaultFlags
                // pass through unchanged.
                TradeHistoryItem(
                    modifier,
                    periodLabel,
                    cardName,
                    title,
                    tradeType,
                    subtitle,
                    selected,
                    memo,
                    composer,
                    updateChangedFlags(changedFlags or 0x1),
                    defaultFlags
                )
                return Unit
            }
        }
        return null
    }

    override fun invoke(composer: Composer, changed: Int) {
        renderContent(770854, composer, changed)
    }

    fun dispatch(code: Int, vararg args: Any?): Any? = renderContent(code, *args)
}
