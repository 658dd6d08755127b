/*
 * Draws a circular progress spinner on a filled, shadowed circle, using palette colors for both
 * the arc and the background.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp

object LoadingIndicator {

    @Composable
    fun renderLoadingIndicator() {
        val sizeDp = 48.dp
        val indicatorColor = PaletteColors.paletteColor04
        // The shadow comes before the background, and with a nonzero elevation it clips, so the
        // fill is cut to the circle.
        val shadowModifier = Modifier.shadow(
            elevation = 1.dp,
            shape = CircleShape
        ).background(
            color = PaletteColors.paletteColor26,
            shape = CircleShape
        )

        // Padding comes after size, so the box stays 48dp and the arc is drawn 8dp inside it,
        // which gives a 32dp ring.
        CircularProgressIndicator(
            modifier = shadowModifier
                .size(sizeDp, sizeDp)
                .padding(8.dp),
            color = indicatorColor
        )
    }
}
