/*
 * Shows one line of text in the highlight color and body style. Padding comes before fillMaxWidth,
 * so the 10dp horizontal inset lies inside the full width.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun TextLine(text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(horizontal = 10.dp, vertical = 16.dp).fillMaxWidth(),
        color = highlightColor,
        style = AppTextStyles.bodyStyle
    )
}
