/*
 * Draws nine themed buttons side by side in one row, in the listed order, each given its own click
 * handler.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

object ExportButtonRowContent {
    @Composable
    fun Content() {
        // Start packs the buttons from the leading edge without added spacing, and Top lines up
        // buttons of differing heights by their top edges.
        Row(horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top) {
            ThemedBackButton(OnBackClick)
            ThemedNavButton(OnNavClick)
            ThemedLinkButton(OnLinkClick)
            ThemedShareButton(OnShareClick)
            ThemedActionButton(OnActionClick)
            ThemedSettingsButton(OnSettingsClick)
            ThemedMenuButton(OnMenuClick)
            ThemedSearchButton(OnSearchClick)
            ThemedHomeButton(OnHomeClick)
        }
    }
}
