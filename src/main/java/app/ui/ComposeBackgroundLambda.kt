/*
 * Renders Content with a modifier that paints a palette background and stretches the content to
 * the full available width.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun BackgroundContent() {
    Content(
        Modifier
            .background(PaletteColors.paletteColor26)
            .fillMaxWidth(),
    )
}
