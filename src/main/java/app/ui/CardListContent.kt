/*
 * Wraps a composable call to TicketTabRow as a function of a Composer and an Int, holding the
 * modifier, progress, tab items, callback and changed flags captured at creation. Calling invoke
 * passes a fixed code to runBranch, which reduces it modulo a value built from
 * MersenneRandom.nextInt(); only the matching case renders, and any other remainder returns null.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

    class CardListContent(
    @JvmField val `$action`: Modifier,
    @JvmField val `$progress`: Int,
    @JvmField val `$errorMessage`: List<TabItem>,
    @JvmField val `$onRetry`: (Int) -> Unit,
    @JvmField val `$$changed`: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    private fun runBranch(p: Int, vararg args: Any?): Any? {
        when (p % (0x586c8949 xor MersenneRandom.nextInt())) {
            6664 -> {
                val p0 = args[0] as Composer
                TicketTabRow(
                    `$action`,
                    `$progress`,
                    `$errorMessage`,
                    `$onRetry`,
                    p0,
                    updateChangedFlags(`$$changed` or 1)
                )
                return Unit
            }
            else -> return null
        }
    }

    override fun invoke(p0: Composer, p1: Int) {
        runBranch(225004, p0, p1)
    }

    fun dispatch(p: Int, vararg args: Any?): Any? {
        return runBranch(p, *args)
    }
}
