/*
 * Holds every argument for a StyledButton call, fixed at construction, and passes them unchanged
 * each time it is invoked during composition. This lets the button be handed around as one
 * composable object.
 */
package app.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

class TextComposableBlock(
    private val modifier: Modifier,
    private val text: String,
    private val style: TextStyle,
    private val color: Long,
    private val backgroundColor: Long,
    private val borderColor: Long,
    private val shadowColor: Long,
    private val enabled: Boolean,
    private val padding: PaddingValues,
    private val selected: Boolean,
    private val onClick: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // All eleven values are passed by name, one to one. Because they are fixed at
        // construction, changing the text, state, colours or click handler takes a new instance.
        StyledButton(
            modifier = modifier,
            text = text,
            style = style,
            color = color,
            backgroundColor = backgroundColor,
            borderColor = borderColor,
            shadowColor = shadowColor,
            enabled = enabled,
            padding = padding,
            selected = selected,
            onClick = onClick
        )
    }
}
