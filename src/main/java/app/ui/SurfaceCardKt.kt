/*
 * Draws text on a rounded, 8 dp Surface filled with a slightly translucent highlight color. A
 * preview renders it full width with 20 dp of horizontal padding.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun PreviewSurfaceCard() {
    SurfaceCard(modifier = Modifier.padding(horizontal = 20.dp) .fillMaxWidth(), text = DecodingUtilities.decodeString("", (KeySeedProvider.getCachedInt() xor 0x5a5e).toShort()))
}

@Composable
fun SurfaceCard(modifier: Modifier, text: String) {
    Surface (modifier = modifier, shape = RoundedCornerShape(8.dp)
    , color = PaletteColors.highlightColor.copy(alpha=0.9f)){
        Text(text = text)
    }
}
