/*
 * Composable wrapper that forwards its stored modifier, helper and two callbacks to
 * CardItemRenderer.ShowCardSelection.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class ContentWrapperLambda2(
    private val modifier: Modifier,
    private val helper: SendTextHandler,
    private val onClick: () -> Unit,
    private val onSelect: (CardInfo) -> Unit
) {
    @Composable
    operator fun invoke() {
        val m = modifier
        val l = onClick
        val s = helper
        val cb = onSelect
        // The helper goes before the click callback here, unlike the constructor's order.
        CardItemRenderer.ShowCardSelection(m, s, l, cb)
    }
}
