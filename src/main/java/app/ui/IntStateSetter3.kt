/*
 * Writes a Number into a MutableIntState via toInt, so 2.9 becomes 2.
 */
package app.ui

import androidx.compose.runtime.MutableIntState

class IntStateSetter3(private val state: MutableIntState) : Function1<Number, Unit> {
    override fun invoke(value: Number) {
        state.intValue = value.toInt()
    }
}
