/*
 * Draws one line of text inside a row, stretched to full width with 13 dp vertical padding,
 * centred horizontally, in the shared text style and the caller's colour.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
fun RowScope.CenteredTextLabel(text: String, textColor: Color) = Text(
    text = text,

    modifier = Modifier.padding(vertical = 13.dp)
        .fillMaxWidth(),
    color = textColor,
    textAlign = TextAlign.Center,

    style = TextStyles.style
)
