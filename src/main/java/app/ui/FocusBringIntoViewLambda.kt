/*
 * Adapts a two-argument focus handler to a one-argument (FocusState) -> Unit by binding a
 * BringIntoViewRequester. Each invoke passes the focus state through dispatch under a fixed key,
 * and the matching branch forwards it to the handler together with the stored requester.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.ui

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.focus.FocusState

class FocusBringIntoViewLambda(
        val onFocusChanged: (FocusState, BringIntoViewRequester) -> Unit,
        val requester: BringIntoViewRequester
    ) : (FocusState) -> Unit {
    // Routes a keyed call to its handler
    fun dispatch(i: Int, vararg os: Any?): Any? =
        when (i % (0x586c8949 xor DispatchSeed.value())) {
            6663 -> {
                onFocusChanged(os[0] as FocusState, requester)
                Unit
            }
            else -> null
        }
    override fun invoke(focus: FocusState) {
        dispatch(249263, focus)
    }
}
