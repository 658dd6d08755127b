/*
 * Forwards all of its arguments, unchanged and in the same order, to PointInfoItemPreview, so the
 * two can be used interchangeably.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle

@Composable
fun PainterTextContent(
    modifier: Modifier,
    title: String,
    subtitle: String,
    painter: Painter,
    boldStyle: TextStyle,
    regularStyle: TextStyle,
    bgColor: Long,
    spotColor: Long,
    symbol: String,
) {
    // bgColor and spotColor stay plain Long values here and are passed through without being
    // converted to a Compose Color.
    PointInfoItemPreview(
        modifier,
        title,
        subtitle,
        painter,
        boldStyle,
        regularStyle,
        bgColor,
        spotColor,
        symbol,
    )
}
