/*
 * Shows the placeholder content inside the app theme.
 */
package app.ui

import androidx.compose.runtime.Composable

class PlaceholderContent3 {

    @Composable
    fun Content() {
        AppTheme {
            PlaceholderContent()
        }
    }

}
