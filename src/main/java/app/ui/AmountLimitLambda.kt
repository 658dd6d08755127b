/*
 * Handles a requested amount in two steps. It raises the limit-dialog toggle through
 * AmountLimitScreen, then stores the amount capped at 350000, using the same selector-matched
 * runAction as the other wrappers.
 */
package app.ui

import androidx.compose.runtime.MutableState

class AmountLimitLambda(
    val showLimitDialog: MutableState<StateEvent<Boolean>>,
    val amountState: MutableState<Int>
) : (Int) -> Unit {
    override fun invoke(requestedAmount: Int) {
        runAction(91573, requestedAmount)
    }

    // The branch is picked from the selector modulo a key resolved at runtime
    private fun runAction(selector: Int, vararg args: Any?): Any? {
        return when (selector % (0x586c8949 xor MersenneRandom.nextInt())) {
            6663 -> {
                val requestedAmount = (args[0] as Number).toInt()
                // The toggle fires only for amounts strictly above 350000.
                AmountLimitScreen.setToggleState(showLimitDialog, StateEvent(requestedAmount > 350000))
                // For example, 400000 stores 350000 with the toggle set; 350000 stores 350000 with
                // it unset; 1000 stores 1000.
                amountState.value = if (requestedAmount >= 350000) {
                    350000
                } else {
                    requestedAmount
                }
                Unit
            }
            else -> null
        }
    }

    fun dispatch(selector: Int, vararg args: Any?): Any? = runAction(selector, *args)
}
