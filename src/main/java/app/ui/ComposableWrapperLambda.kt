/*
 * Wraps a call to PinCodeTooltip as a (Composer, Int) -> Unit with a stored modifier, and both
 * invoke and dispatch index 6664 reach renderWrapper.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class ComposableWrapperLambda(
    private val modifier: Modifier,
    private val changedFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        renderWrapper(p1, p2)
    }

    private fun renderWrapper(composer: Composer, changed: Int) {
        // The flags come from the constructor with bit 0 set, so a stored 4 becomes 5 before
        // updateChangedFlags.
        PinCodeTooltip(
            modifier,
            composer,
            updateChangedFlags(1 or changedFlags)
        )
    }

    fun dispatch(i: Int, vararg os: Any?): Any? =
        when (i % (MersenneRandom.nextInt() xor 0x586c8949)) {
            6664 -> renderWrapper(os[0] as Composer, (os[1] as Number).toInt())
            else -> null
        }
}
