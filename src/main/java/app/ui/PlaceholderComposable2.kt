/*
 * Composable lambda that emits nothing, for slots that require content.
 */
package app.ui

import androidx.compose.runtime.Composable

object PlaceholderComposable2 : @Composable () -> Unit {
    // Emits no content.
    @Composable
    override fun invoke() {
    }
}
