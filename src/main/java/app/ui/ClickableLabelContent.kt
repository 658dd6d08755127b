/*
 * Shows a full-width, 56dp-tall, centered text label that calls onCheckClick when tapped, but only
 * while selected is true.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun ColumnScope.ClickableLabelContent(selected: Boolean, onCheckClick: Function0<kotlin.Unit>, text: String) {
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .padding(vertical = 18.dp)
            .clickable(enabled = selected, onClick = onCheckClick),
        color = PaletteColors.paletteColor04,
        textAlign = TextAlign.Center,
        lineHeight = 19.sp,
        style = TextStyles.label
    )
}
