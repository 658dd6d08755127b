/*
 * Sets a semantics state description from a checked flag, so accessibility services announce one
 * of two supplied strings.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.stateDescription

private class SemanticsAction(
    private val enabledDescription: String,
    private val disabledDescription: String,
    private val checkedState: MutableState<Boolean>
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // checkedState is read on each call, so true picks enabledDescription and false picks
        // disabledDescription.
        receiver.stateDescription = if (checkedState.value) {
            enabledDescription
        } else {
            disabledDescription
        }
    }
}
