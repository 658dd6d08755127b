/*
 * Keeps a row's modifier, action and content so the same row can be drawn again on recomposition.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Re-runs WalletOverflowRow with the captured arguments when its scope recomposes.
class RowContentLambda2(private val modifier: androidx.compose.ui.Modifier, private val onAction: () -> Unit, private val content: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit, private val changedFlags: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Lowest bit is set on the captured flags so the row is redrawn; the incoming changed
        // value is ignored.
        WalletOverflowRow(modifier, onAction, content, composer, updateChangedFlags(changedFlags or 1))
    }
}
