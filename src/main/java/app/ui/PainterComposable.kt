/*
 * Wraps a call to PainterGrid.Grid as a two-argument function object, holding the modifier,
 * painter, visibility flag, change callback and flag values captured when it is built. invoke
 * forwards the Composer and change value to invokeCase under a fixed selector, and dispatchCall
 * forwards any selector. The grid call runs only for remainder 6664.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

/**
 * The captured values stay fixed for the object's life, so each re-run reuses exactly these
 * arguments.
 */
class PainterComposable(
    @JvmField val modifier: Modifier,
    @JvmField val painter: Painter,
    @JvmField val visible: Boolean,
    @JvmField val onCheckedChange: (Boolean) -> Unit,
    @JvmField val changedFlags: Int,
    @JvmField val defaultMask: Int
) : (Any?, Any?) -> Any? {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        return invokeCase(237134, composer, changed)
    }

    fun dispatchCall(i: Int, vararg os: Any?): Any? {
        return invokeCase(i, *os)
    }

    private fun invokeCase(i: Int, vararg os: Any?): Any? {
        // Only remainder 6664 draws the grid; any other remainder returns null.
        return when (i % (0x586c8949 xor SecureSeed.nextInt())) {
            6664 -> {
                // os[0] must be a non-null Composer, or the cast throws.
                val composer = os[0] as Composer
                (os[1] as Number).toInt()
                // Re-runs the composable on recomposition with the captured arguments
                PainterGrid.Grid(modifier, painter, visible, onCheckedChange, composer, updateChangedFlags(changedFlags or 1), defaultMask)
                Unit
            }
            else -> null
        }
    }
}
