/*
 * Callback that clears the shared Boolean state by setting it to false.
 */
package app.ui

import androidx.compose.runtime.MutableState

class FlagResetAction(val flagState: MutableState<Boolean>) : () -> Unit {


    override fun invoke() {
        flagState.value = false
    }

}
