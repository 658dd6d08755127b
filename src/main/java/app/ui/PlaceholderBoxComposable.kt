/*
 * Draws a full-width strip 8 dp tall, filled with PaletteColors.paletteColor21. The LazyItemScope
 * receiver means it can only be called from within a lazy list item.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope.renderBackgroundBox() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(8.dp)
            .background(PaletteColors.paletteColor21)
    )
}
