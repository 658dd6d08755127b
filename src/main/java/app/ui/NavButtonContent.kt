/*
 * Composable that renders content through ThemedNavButton, adding nothing itself.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
fun NavButtonContent(content: () -> Unit) {
    ThemedNavButton(content)
}
