/*
 * Supplies composable content, run inside an animated-visibility scope, that draws a full-width 2
 * dp horizontal divider in the palette's highlight color.
 */
package app.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val AnimatedDividerLambda2: @Composable AnimatedVisibilityScope.() -> Unit = {
    HorizontalDivider(
        modifier = Modifier.fillMaxWidth(),
        thickness = 2.dp,
        color = PaletteColors.highlightColor,
    )
}
