/*
 * Passes every argument unchanged to WalletCountItem, adding no layout or state of its own.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
public fun LabeledActionContent(modifier: Modifier, text: String, description: String, enabled: Boolean, onClick: () -> Unit, testTag: String) {
    WalletCountItem(modifier, text, description, enabled, onClick, testTag)
}
