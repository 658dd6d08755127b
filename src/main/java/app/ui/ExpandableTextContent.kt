/*
 * Draws a fixed-size box whose content and clickability both follow
 * OtpScreens.isEnabled(expandedState). While that check holds, the box shows an underlined,
 * link-styled string resource and accepts clicks. Otherwise it shows the formatted text from
 * textState and clicks are disabled. All four states are read during composition, so writes to
 * them from elsewhere redraw the box.
 */
package app.ui

import app.AppResources5
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp

/**
 * Implements a composable function type, so an instance can be passed wherever a content lambda is
 * expected.
 */
class ExpandableTextContent(
    private val widthState: MutableState<Dp>,
    private val heightState: MutableState<Dp>,
    private val expandedState: MutableState<Boolean>,
    private val textState: MutableState<String>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The size comes from the two Dp states. The click handler is wrapped in remember, so the
        // same ToggleClickLambda instance is reused across recompositions.
        val modifier = Modifier
            .width(widthState.value)
            .height(heightState.value)
            .clickable(
                enabled = OtpScreens.isEnabled(expandedState),
                onClick = remember { ToggleClickLambda(expandedState) }
            )
        Box(modifier = modifier, contentAlignment = Alignment.Center) {
            if (OtpScreens.isEnabled(expandedState)) {
                TextStyles.instance
                val textString = stringResource(AppResources5.string.more_view)
                val color = PaletteColors.highlightColor
                val decoration = TextDecoration.Underline
                val style = TextStyles.linkStyle
                Text(
                    text = textString,
                    color = color,
                    textDecoration = decoration,
                    style = style,
                )
            } else {
                TextStyles.instance
                // The !! throws a NullPointerException if StringUtils2.format returns null.
                val formattedText = StringUtils2.format(textState.value)
                val color = PaletteColors.highlightColor
                val style = TextStyles.bodyStyle
                Text(
                    text = formattedText!!,
                    color = color,
                    style = style,
                )
            }
        }
    }
}
