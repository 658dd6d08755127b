/*
 * Wraps ThemedSearchButton as a (Composer, Int) -> Unit with a stored click callback, modifier and
 * ThemeColor, and both invoke and dispatch index 6664 reach renderContent.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.ixdatro.payco.pds.compose.theme.ThemeColor

internal class ThemedContentLambda2(
    private val onClick: () -> Unit,
    private val modifier: Modifier,
    private val themeColor: ThemeColor,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        renderContent(p1, p2)
    }

    /**
     * Changed flags come from the constructor with bit 0 set, so 6 becomes 7 before
     * updateChangedFlags; defaultFlags passes through untouched.
     */
    private fun renderContent(composer: Composer, changed: Int): Unit =
        ThemedSearchButton(
            onClick = onClick,
            modifier = modifier,
            themeColor = themeColor,
            composer = composer,
            changed = updateChangedFlags(changedFlags or 1),
            default = defaultFlags
        )


    fun dispatch(i: Int, vararg os: Any?): Any? =
        when (i % (MersenneRandom.nextInt() xor 0x586c8949)) {
            // The first two varargs must be a Composer and a Number, else the casts throw; other
            // indices return null.
            6664 -> renderContent(os[0] as Composer, (os[1] as Number).toInt())
            else -> null
        }
}
