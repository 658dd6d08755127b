/*
 * Defines lazy-list item content that draws Background stretched to full width over palette color
 * 26, with nothing else in the item.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

val PlaceholderItemContent: @Composable LazyItemScope.() -> Unit = {
    Background(
        modifier = Modifier
            .background(PaletteColors.paletteColor26)
            .fillMaxWidth()
    )
}
