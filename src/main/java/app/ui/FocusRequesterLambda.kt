/*
 * Shared focus-change callback that takes a focus state and a bring-into-view requester; it
 * ignores both arguments, so calling it has no effect.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.ui

import androidx.compose.foundation.relocation.BringIntoViewRequester

object FocusRequesterLambda : (androidx.compose.ui.focus.FocusState, BringIntoViewRequester) -> Unit {
    override fun invoke(state: androidx.compose.ui.focus.FocusState, requester: BringIntoViewRequester) {
    }
}
