/*
 * Composable that forwards a title, click handler and description to showActionButton.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
fun ComposableWrapper(title: String, onClick: () -> Unit, description: String) {
    showActionButton(title, onClick, description)
}
