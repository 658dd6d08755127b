/*
 * Passes its arguments unchanged and in the same order to PopoverItem, so it renders exactly what
 * PopoverItem renders.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ContentComposable5(
    modifier: Modifier,
    title: String,
    subtitle: String,
    onMoreClicked: () -> Unit,
    linkText: String
) {
    PopoverItem(modifier, title, subtitle, onMoreClicked, linkText)
}
