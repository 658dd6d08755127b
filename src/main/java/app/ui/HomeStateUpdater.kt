/*
 * Callback that toggles the given term in a Compose state's item by writing back a modified copy.
 */
package app.ui

import androidx.compose.runtime.MutableState
import kotlin.Unit

class HomeStateUpdater(
    private val state: MutableState<LabelledItem>
) : (String) -> Unit {
    override fun invoke(input: String) {
        state.value = state.value.copy(value = state.value.value.toggleTerm(input))
    }
}
