/*
 * Draws one underlined, clickable text label from a string resource, using the palette highlight
 * color and the shared label style. Tapping it runs the callback passed to the constructor.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration

public class DirectLabelContent(
    private val onClick: () -> Unit
) {
    @Composable
    public fun renderLabel() {
        // Clicking anywhere on the text invokes onClick.
        val modifier: Modifier = Modifier.clickable(onClick = onClick)
        val res: String = stringResource(ResourceIds5.string.meal_ticket_detail_direct_label)
        val style: TextStyle = TextStyles.labelStyle
        Text(
            text = res,
            modifier = modifier,
            color = PaletteColors.highlightColor,
            textDecoration = TextDecoration.Underline,
            style = style
        )
    }
}
