/*
 * Stores a modifier, family account info and a click handler, then renders FamilyAccountItem with
 * them when invoked in composition.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ComposableModifierLambda3(val modifier: Modifier, val content: FamilyAccountInfo, val onClick: () -> Unit) {
    @Composable
    operator fun invoke() {
        FamilyAccountItem(modifier, content, onClick)
    }
}
