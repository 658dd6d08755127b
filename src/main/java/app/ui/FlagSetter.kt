package app.ui

import androidx.compose.runtime.MutableState

// Writes the received value into the given toggle state.
class FlagSetter(private val state: MutableState<Boolean>) : Function1<Boolean, Unit> {
    override fun invoke(v: Boolean) {
        state.value = v
    }
}
