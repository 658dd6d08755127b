/*
 * Supplies a handler, called with a focus state and a bring-into-view requester, that does
 * nothing, so a focus change never scrolls anything into view.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.ui

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.focus.FocusState

object BringIntoViewOnFocus : (FocusState, BringIntoViewRequester) -> Unit {

    override fun invoke(
        focusState: FocusState,
        bringIntoViewRequester: BringIntoViewRequester
    ) {
        // No action is taken on focus changes.
    }
}
