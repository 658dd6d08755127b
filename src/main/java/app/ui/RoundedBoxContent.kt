/*
 * Draws a 100 dp square with 20 dp rounded corners in a palette color, with the master label
 * pinned to its top-left corner.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
private fun RoundedBoxContent() {

    // Modifier order matters: the padding comes before background, so it is an uncolored 20 dp
    // margin around the 100 dp colored box. That gives 140 dp overall.
    Box(
        modifier = Modifier
            .padding(20.dp)
            .background(PaletteColors.paletteColor06, shape = RoundedCornerShape(20.dp))
            .size(100.dp),
        contentAlignment = Alignment.TopStart
    ) {
        renderMasterLabel(Modifier.align(Alignment.TopStart))
    }
}
