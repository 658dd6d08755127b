/*
 * Shows the primary painter when flag is true and the fallback otherwise. ContentScale.Fit scales
 * the image uniformly so all of it stays visible within the modifier's bounds.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

@Composable
fun SwitchableImage(modifier: Modifier, flag: Boolean, primary: Painter, fallback: Painter) {
    val chosen = if (flag) primary else fallback
    Image(
        painter = chosen,
        contentDescription = StringDecoderN.decode(
            "",
            (LabelSeed.value() xor 2674).toShort(),
            (LabelSeed.value() xor 0x2ee5).toShort()
        ),
        modifier = modifier,
        contentScale = ContentScale.Fit
    )
}
