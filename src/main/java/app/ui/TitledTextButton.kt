/*
 * Draws the title as text and appends clickable to the caller's modifier, so even the default
 * no-op action makes it clickable; an unspecified colour falls back to the text style.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun TitledTextButton(
    title: String,
    modifier: Modifier = Modifier,
    onAction: () -> Unit = {},
    color: Color = Color.Unspecified,
) {
    Text(text = title, modifier = modifier.clickable(onClick = onAction), color = color)
}
