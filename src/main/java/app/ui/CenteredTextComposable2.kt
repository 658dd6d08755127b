/*
 * Renders the given text centered across the full available width, padded 21 dp sideways and 14 dp
 * vertically, in paletteColor26 with the body style.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
fun CenteredTextComposable2(text: String) {
    Text(
        text = text,
        modifier = Modifier
            .padding(horizontal = 21.dp, vertical = 14.dp)
            .fillMaxWidth(),
        color = PaletteColors.paletteColor26,
        textAlign = TextAlign.Center,
        style = TextStyles.body,
    )
}
