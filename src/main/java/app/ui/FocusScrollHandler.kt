/*
 * Acts as a two-argument function of a focus state and a requester, so it can be passed as such a
 * callback. On focus gain it launches a coroutine in the held scope, since bringIntoView suspends;
 * losing focus does nothing.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.focus.FocusState
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Scrolls a field into view when it gains focus. */
class FocusScrollHandler(
    val scope: CoroutineScope
) : Lambda<Unit>(2), (FocusState, BringIntoViewRequester) -> Unit {

    /**
     * Runs the same steps as invoke, for direct calls.
     */
    @OptIn(ExperimentalFoundationApi::class)
    fun onFocusChanged(
        state: FocusState,
        requester: BringIntoViewRequester
    ) {
        if (state.isFocused) {
            scope.launch {
                requester.bringIntoView()
            }
        }
    }

    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(state: FocusState, requester: BringIntoViewRequester) {
        if (state.isFocused) {
            scope.launch {
                requester.bringIntoView()
            }
        }
    }
}
