package app.ui

import androidx.compose.runtime.MutableState

/**
 * Sets the captured boolean state to true.
 */
class SetStateTrueAction(
    val state: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() = ScaffoldScreens.setThirdFlag(state, true)
}
