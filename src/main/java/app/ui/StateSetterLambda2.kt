/*
 * Boolean callback that writes each value it receives into the wrapped Compose state, so readers
 * of that state recompose.
 */
package app.ui

import androidx.compose.runtime.MutableState

class StateSetterLambda2(private val state: MutableState<Boolean>) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = setState(value)

    private fun setState(value: Boolean) {
        state.value = value
    }
}
