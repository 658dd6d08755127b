/*
 * Adapts a two-argument focus callback into a one-argument focus listener by binding a fixed
 * BringIntoViewRequester, so each focus change is forwarded together with that requester.
 */
@file:OptIn(ExperimentalFoundationApi::class)

package app.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.focus.FocusState

class FocusBringIntoViewAction2(
    val onFocusChanged: (FocusState, BringIntoViewRequester) -> Unit,
    val bringIntoViewRequester: BringIntoViewRequester
) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        onFocusChanged(focusState, bringIntoViewRequester)
    }
}
