/*
 * Adapts a MutableIntState into an Int callback that stores each value passed to it.
 */
package app.ui

import androidx.compose.runtime.MutableIntState

internal class IntStateSetter(private val state: MutableIntState) : Function1<Int, Unit> {
    override fun invoke(value: Int) {
        state.intValue = value
    }
}
