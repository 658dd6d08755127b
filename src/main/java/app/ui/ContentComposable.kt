/*
 * Renders ContentScreen inside ThemeWrapper so the screen gets that wrapper's theming.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
fun ContentComposable() {
    ThemeWrapper {
        ContentScreen()
    }
}
