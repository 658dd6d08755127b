/*
 * Draws a clickable, pill-shaped warning chip that shows a label followed by a small warning icon
 * on a background colour the caller chooses. The chip sits at the top start of a box that takes
 * the caller's modifier. A preview function renders content from PointWarningComposables inside
 * AppTheme.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
fun PointWarningRow(modifier: Modifier, text: String, backgroundColor: Color, onClick: () -> Unit) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Clipping before clickable keeps the touch ripple inside the 40dp rounded shape, and the
        // background reuses that shape. Padding comes last, so it falls inside the coloured area.
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(40.dp))
                .clickable(onClick = onClick)
                .background(backgroundColor, RoundedCornerShape(40.dp))
                .padding(8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(2.dp)
        ) {
            Text(
                text = text,
                modifier = Modifier.padding(start = 4.dp),
                color = PaletteColors.paletteColor26,
                style = TextStyles.labelStyle
            )
            // The icon is decorative and has a null content description, so accessibility services
            // read only the text.
            Image(
                painter = painterResource(ResourceIds.drawable.ic_point_warning),
                contentDescription = null,
                modifier = Modifier.size(14.dp)
            )
        }
    }
}

@Composable
fun PointWarningPreview() {
    AppTheme(content = PointWarningComposables.previewContent)
}
