package app.ui

import androidx.compose.ui.graphics.Color

/**
 * Sets four position entries of 0.2 each and a white color on a [DrawCacheBuilder].
 */
object BannerPositionInitializer : (DrawCacheBuilder) -> Unit {
    override fun invoke(dsl: DrawCacheBuilder) {
        dsl.sides = arrayOf(
            PopupPlacement(GradientStopSide.Position.Top, 0.2f),
            PopupPlacement(GradientStopSide.Position.Bottom, 0.2f),
            PopupPlacement(GradientStopSide.Position.Start, 0.2f),
            PopupPlacement(GradientStopSide.Position.End, 0.2f),
        )
        dsl.color = Color.White
    }
}
