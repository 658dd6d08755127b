/*
 * Composable that emits no UI, so calling it draws nothing.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
fun OfferwallPlaceholder() {
}
