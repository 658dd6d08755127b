package app.ui

import androidx.compose.runtime.Composable

@Composable
fun TextComposeLambda(text: String) {
    ShowText(
        text = text,
        undone = TextStyles.defaultStyle,
        color = PaletteColors.paletteColor03,
    )
}
