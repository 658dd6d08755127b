/*
 * A two-argument callback for a focus state and a bring-into-view requester; its body takes no
 * action on either.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.ui

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.focus.FocusState

object FocusRequesterHandler : Function2<FocusState, BringIntoViewRequester, Unit> {
    override fun invoke(state: FocusState, requester: BringIntoViewRequester) {
    }
}
