/*
 * Ignores its float argument and marks the card flipped in the shared state.
 */
package app.ui

import androidx.compose.runtime.MutableState

class CardCheckedUpdater(private val visibleState: MutableState<Boolean>) : (Float) -> Unit {

    override fun invoke(p1: Float) {
        CardSelectScreens.setCardFlipped(visibleState, true)
    }
}
