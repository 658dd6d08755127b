/*
 * When invoked, passes both states' current values to onConfirm, first then second, reading them
 * at call time rather than at construction.
 */
package app.ui

import androidx.compose.runtime.MutableState

internal class ConfirmCallback(
    private val onConfirm: (String, String) -> Unit,
    val firstState: MutableState<String>,
    val secondState: MutableState<String>
) : () -> Unit {

    private fun confirm() {
        onConfirm(firstState.value, secondState.value)
    }

    override fun invoke() {
        confirm()
    }
}
