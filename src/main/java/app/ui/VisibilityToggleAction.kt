/*
 * Flips a Compose boolean state on each call, ignoring the Boolean argument.
 */
package app.ui

import androidx.compose.runtime.MutableState

class VisibilityToggleAction(private val visibleState: MutableState<Boolean>) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        visibleState.value = visibleState.value.not()
    }

}
