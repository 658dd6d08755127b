/*
 * Pairs a gradient stop position with a ratio that defaults to zero.
 */
package app.ui

data class PopupPlacement(
    val position: GradientStopSide.Position,
    val ratio: Float = 0f,
)
