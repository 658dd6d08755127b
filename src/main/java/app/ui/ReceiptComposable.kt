/*
 * Holds a KeyValuePair8 state and a modifier, then hands both to PointListContent when composed.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class ReceiptComposable(
    private val state: KeyValuePair8,
    private val modifier: Modifier
) {
    @Composable
    fun renderContent() {
        PointListContent.render(state = state, modifier = modifier)
    }
}
