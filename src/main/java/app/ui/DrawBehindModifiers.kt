/*
 * Adds a shadow modifier that delegates drawing to BlurShadowDrawer, defaulting to the primary
 * palette colour, a 3dp by 2dp start offset and an 8dp blur.
 */
package app.ui

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

fun Modifier.drawBehind(
	shadowColor: Long = PaletteColors.paletteColor05Primary,
	startX: Dp = 3.dp,
	startY: Dp = 2.dp,
	blurRadius: Dp = 8.dp
): Modifier {
	return this.drawBehind(
		BlurShadowDrawer(
			blurRadius = blurRadius,
			shadowColor = shadowColor,
			startX = startX,
			startY = startY,
		)
	)
}
