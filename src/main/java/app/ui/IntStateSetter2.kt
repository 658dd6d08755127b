/*
 * Function object that writes each Int it receives into the wrapped MutableState.
 */
package app.ui

import androidx.compose.runtime.MutableState

class IntStateSetter2(private val state: MutableState<Int>) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        state.value = p1
    }
}
