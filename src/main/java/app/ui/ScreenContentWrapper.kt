/*
 * Stores a mall item, modifier, change and message callbacks, and renders a SavingsMethodSection
 * from them when content composes.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ScreenContentWrapper(
    val item: MallInfo,
    val modifier: Modifier,
    val onItemChange: (MallInfo) -> Unit,
    val onMessage: (Int, String) -> Unit,
    val flags: Int,
    val extraFlags: Int
) {
    @Composable
    fun content() {
        SavingsMethodSection(item = item, modifier = modifier, onItemChange = onItemChange, onMessage = onMessage)
    }
}
