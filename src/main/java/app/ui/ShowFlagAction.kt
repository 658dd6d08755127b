/*
 * Callback that sets the captured Compose MutableState to true, which recomposes its readers.
 */
package app.ui

import androidx.compose.runtime.MutableState

class ShowFlagAction(val visibleState: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        setVisible()
    }

    private fun setVisible() {
        visibleState.value = true
    }
}
