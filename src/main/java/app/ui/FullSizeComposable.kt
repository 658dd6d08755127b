/*
 * Draws ReceiptScreen filling all available space, driven by the ResultViewModel2 state supplied
 * at construction.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class FullSizeComposable(
    private val state: ResultViewModel2
) {
    @Composable
    fun renderFullSize() {
        ReceiptScreen(
            modifier = Modifier.fillMaxSize(),
            state = state
        )
    }
}
