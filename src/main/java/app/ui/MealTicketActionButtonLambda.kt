/*
 * Holds the arguments of a meal-ticket action button so that the button can be drawn again with a
 * composer. Invoking it goes through dispatch, which calls ActionButtonContent4 with the captured
 * click handler, the enabled and selected states, and the adjusted changed flags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class MealTicketActionButtonLambda(private val onClick: () -> Unit, private val enabled: Boolean, private val selected: Boolean, private val changed: Int, private val defaults: Int) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changedFlags: Int) {
        dispatch(370564, composer, changedFlags)
    }

    private fun dispatch(i: Int, vararg os: Any?): Any? {
        // When the remainder is not 6664, the call does nothing and returns null.
        return when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            6664 -> {
                val composer = os[0] as Composer
                (os[1] as Number).toInt()
                // The expression changed + 1 - (changed and 1) sets bit 0. For example, 4 gives 5,
                // and 5 stays 5.
                ActionButtonContent4(onClick, enabled, selected, composer, updateChangedFlags(changed + 1 - (changed and 1)), defaults)
                Unit
            }
            else -> null
        }
    }

fun dispatchCall(i: Int, vararg os: Any?): Any? {
    return dispatch(i, *os)
}

}
