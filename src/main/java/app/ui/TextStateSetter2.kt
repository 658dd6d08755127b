/*
 * Function object that writes each string it receives into a Compose MutableState, which triggers
 * recomposition of anything reading that state.
 */
package app.ui

import androidx.compose.runtime.MutableState

class TextStateSetter2(private val state: MutableState<String>) : Function1<String, Unit> {
    override operator fun invoke(value: String) {
        this.state.value = value
    }
}
