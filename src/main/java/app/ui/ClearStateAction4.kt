/*
 * Acts only while visibleState reads as enabled, and clears that state before calling onConfirm.
 */
package app.ui

import androidx.compose.runtime.MutableState

class ClearStateAction4(
    val onConfirm: () -> Unit,
    val visibleState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        if (readEnabled(visibleState)) {
            setEnabledState(visibleState, false)
            onConfirm()
        }    }
}
