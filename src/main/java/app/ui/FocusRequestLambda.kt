/*
 * Scrolls a newly focused element into view, running the scroll on the held coroutine scope. The
 * invoke method only delegates to requestFocusScroll.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.ui

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.focus.FocusState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FocusRequestLambda(
    val scope: CoroutineScope,
) : (FocusState, BringIntoViewRequester) -> Unit {
    fun requestFocusScroll(
        state: FocusState,
        requester: BringIntoViewRequester
    ) {
        // Unfocused states are ignored, so losing focus never triggers a scroll.
        if (state.isFocused) {
            // bringIntoView suspends, so it must run inside a coroutine launched outside the focus
            // callback.
            scope.launch {
                requester.bringIntoView()
            }
        }
    }

    override fun invoke(
        state: FocusState,
        requester: BringIntoViewRequester
    ) {
        requestFocusScroll(state, requester)
    }
}
