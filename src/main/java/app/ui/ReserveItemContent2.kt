/*
 * Composable that passes its modifier, title, subtitle, items and click callback unchanged to
 * WalletSectionComposables.ItemGrid.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ReserveItemContent(
    modifier : Modifier,
    title : String,
    subtitle : String,
    items : List<ButtonItem>,
    onItemClick : (String, String, ButtonItem) -> Unit,
) {
    WalletSectionComposables.ItemGrid(modifier, title, subtitle, items, onItemClick)
}
