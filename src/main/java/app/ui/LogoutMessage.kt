/*
 * Composable that shows its given text in the TextStyles.second style with
 * PaletteColors.highlightColor.
 */
package app.ui

import androidx.compose.runtime.Composable

class LogoutMessage(val text: String) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ShowText(
            text = text,
            style = TextStyles.second,
            color = PaletteColors.highlightColor
        )
    }
}
