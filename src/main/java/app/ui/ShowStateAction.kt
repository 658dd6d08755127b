/*
 * Function object that passes its state and true to ScaffoldScreens.setFourthFlag.
 */
package app.ui

import androidx.compose.runtime.MutableState

internal class ShowStateAction(
    private val state: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() { ScaffoldScreens.setFourthFlag(state, true) }
}
