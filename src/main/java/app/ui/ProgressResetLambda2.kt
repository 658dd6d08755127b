package app.ui

import androidx.compose.runtime.MutableState

/** Sets [state] to a progress value of 100. */
class ProgressResetLambda2(
    private val state: MutableState<Int>
) : (Int) -> Unit {

    override fun invoke(p1: Int) {
        state.value = 100
    }
}
