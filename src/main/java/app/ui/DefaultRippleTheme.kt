/*
 * Supplies Compose Material ripple styling with a fixed app ripple color and alpha levels computed
 * by the library defaults.
 */
package app.ui

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object DefaultRippleTheme : RippleTheme {

    @Composable
    public override fun defaultColor(): Color = AppColor.DEFAULT_RIPPLE

    @Composable
    public override fun rippleAlpha(): RippleAlpha {
        // Light-theme alpha values apply only when the system is not in dark mode.
        return RippleTheme.defaultRippleAlpha(
            contentColor = AppColor.MONO_HIGHLIGHT,
            lightTheme = !isSystemInDarkTheme()
        )
    }
}
