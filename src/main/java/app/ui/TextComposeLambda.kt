/*
 * Shows the given text in the default style and a palette color.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
fun TextComposeLambda(text: String) {
    ShowText(
        text = text,
        style = TextStyles.defaultStyle,
        color = PaletteColors.paletteColor03,
    )
}
