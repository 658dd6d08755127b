/*
 * Stores a four-item popover's arguments and, as a composer callback, calls
 * AnimatedPanel.FourItemPopover again with them. invoke and dispatch both pass a selector to the
 * private method, which returns Unit when its one case matches and null otherwise.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ComposableContent(
        val modifier: Modifier, val firstItem: PointRedirect,
        val secondItem: PointRedirect, val thirdItem: PointRedirect,
        val fourthItem: PointRedirect, val onResult: (String, String) -> Unit,
        val changed: Int,
) : (Composer, Int) -> Unit {
    // Re-runs the popover with the captured arguments when its scope recomposes.
    private fun dispatchContent(i: Int, vararg os: Any?): Any? {
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            6664 -> {
                val composer = os[0] as Composer
                // Only the composer in os[0] is used. The Int that invoke receives is ignored, and
                // the stored changed mask with its lowest bit set is passed instead.
                AnimatedPanel.FourItemPopover(modifier, firstItem, secondItem, thirdItem, fourthItem, onResult, composer, updateChangedFlags(changed or 1))
                return Unit
            }
            else -> return null
        }
    }

    override fun invoke(p1: Composer, p2: Int) { dispatchContent(0x45BD6, p1, p2) }

    fun dispatch(i: Int, vararg os: Any?): Any? { return dispatchContent(i, *os) }
}
