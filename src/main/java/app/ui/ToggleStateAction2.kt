/*
 * Flips a Compose boolean state each time it is invoked.
 */
package app.ui

import androidx.compose.runtime.MutableState

class ToggleStateAction2(
    val checkedState: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        val current = checkedState.value
        checkedState.value = !current
    }
}
