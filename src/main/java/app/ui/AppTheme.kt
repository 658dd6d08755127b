/*
 * Builds a dark and a light Material color set from PaletteColors and provides a composable theme
 * that wraps content in MaterialTheme with the app's typography and shapes. The activity extension
 * sets an activity's Compose content inside that theme, so screens read these values from
 * MaterialTheme without passing them around.
 */
package app.ui

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable

/**
 * In the dark set, paletteColor04 is both the background and surface color and the content color
 * drawn on primary, secondary and error.
 */
val darkColors: Colors = darkColors(
    primary = PaletteColors.paletteColor14,
    primaryVariant = PaletteColors.paletteColor12,
    secondary = PaletteColors.paletteColor22,
    secondaryVariant = PaletteColors.paletteColor05,
    background = PaletteColors.paletteColor04,
    surface = PaletteColors.paletteColor04,
    error = PaletteColors.paletteColor13,
    onPrimary = PaletteColors.paletteColor04,
    onSecondary = PaletteColors.paletteColor04,
    onError = PaletteColors.paletteColor04
)

/**
 * Colors not named here, such as onPrimary and onError, keep the defaults of Material's
 * lightColors.
 */
val lightColors: Colors = lightColors(
    primary = PaletteColors.highlightColor,
    primaryVariant = PaletteColors.paletteColor12,
    secondary = PaletteColors.paletteColor19,
    secondaryVariant = PaletteColors.paletteColor20,
    background = PaletteColors.paletteColor26,
    surface = PaletteColors.paletteColor26,
    error = PaletteColors.highlightColor,
    onSecondary = PaletteColors.paletteColor04,
    onBackground = PaletteColors.paletteColor04,
    onSurface = PaletteColors.paletteColor04
)

@Composable
fun AppTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    MaterialTheme(
        colors = lightColors,
        typography = AppTypography.typography,
        shapes = AppShapes.shapes,
        content = content
    )
}

fun ComponentActivity.setThemedContent(content: @Composable () -> Unit) {
    setContent {
        AppTheme {
            content()
        }
    }
}
