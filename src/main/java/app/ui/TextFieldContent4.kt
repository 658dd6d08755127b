/*
 * Keeps every argument for TextRowWithSecondary so that recomposition redraws the row with exactly
 * the values captured at construction. All fields are read-only, so these values never change
 * here.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/**
 * 重组时以保存的参数重新调用 TextRowWithSecondary
 */
class TextFieldContent4(
    val modifier: Modifier,
    val text: String?,
    val subtitle: String?,
    val textStyle: TextStyle?,
    val textColor: Long,
    val enabled: Boolean,
    val secondaryTextStyle: TextStyle?,
    val secondaryTextColor: Long,
    val singleLine: Boolean
) {
    @Composable
    fun renderContent() {
        // All nine fields are passed by name, unchanged. Null text, subtitle or styles are passed
        // through as null, so TextRowWithSecondary decides how to handle them.
        TextRowWithSecondary(
            modifier = modifier,
            text = text,
            subtitle = subtitle,
            textStyle = textStyle,
            textColor = textColor,
            enabled = enabled,
            secondaryTextStyle = secondaryTextStyle,
            secondaryTextColor = secondaryTextColor,
            singleLine = singleLine
        )
    }
}
