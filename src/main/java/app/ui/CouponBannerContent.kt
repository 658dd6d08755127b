/*
 * Holds one set of banner settings and draws them with PointBadgeSurface when Content is composed.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle

/**
 * Colors are kept as raw Long values and passed on unconverted, so their meaning is decided by
 * PointBadgeSurface.
 */
class CouponBannerContent(
    private val modifier: Modifier,
    private val backgroundColor: Long,
    private val items: List<RewardItem>,
    private val image: Painter,
    private val titleStyle: TextStyle,
    private val subtitleStyle: TextStyle,
    private val contentColor: Long,
    private val accentColor: Long
) {
    @Composable
    fun Content() {
        // Every stored parameter is forwarded unchanged.
        PointBadgeSurface(
            modifier = modifier,
            backgroundColor = backgroundColor,
            items = items,
            image = image,
            titleStyle = titleStyle,
            subtitleStyle = subtitleStyle,
            contentColor = contentColor,
            accentColor = accentColor
        )
    }
}
