package app.ui

import androidx.compose.runtime.MutableState

/**
 * Lambda class that sets the checked state
 */
class ToggleStateSetterLambda(
    private val checked: MutableState<Boolean>
) {
    fun setChecked(value: Boolean) {
        checked.value = value
    }
}
