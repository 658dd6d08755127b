/*
 * Draws text buttons from a ClickableItem2, which supplies the label, the enabled flag, an
 * optional click label and the click handler. Each button nests a shaped, clickable Box inside an
 * outer Box that centers it. The text's padding sits inside the shape, so the shape and touch area
 * grow with it. Two further composables apply a theme around their content.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

@Composable
fun previewButtons() {
    AppTheme {
    }
}

@Composable
fun borderedButton(
        modifier: Modifier = Modifier,
        color: Color = PaletteColors.highlightColor,
        borderColor: Color = PaletteColors.paletteColor05,
        button: ClickableItem2,
        textStyle: TextStyle = TextStyles.buttonStyle,
        padding: PaddingValues = PaddingValues(10.dp)
) {
    // The caller's modifier is applied to both this outer Box and the inner clickable Box, so any
    // size or padding it carries takes effect at both levels.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // Clip comes before clickable, so the press indication stays inside the 8dp rounded shape.
        // The click label falls back to the button text when onClickLabel is null, and no Role is
        // passed here.
        Box(
                modifier = modifier
                    .clip(RoundedCornerShape(8.dp))
                    .border(
                        1.dp,
                        borderColor,
                        RoundedCornerShape(8.dp)
                    )
                    .clickable(
                        enabled = button.enabled,
                        onClickLabel = button.onClickLabel ?: button.text,
                        onClick = button.onClick
                    ),
                contentAlignment = Alignment.Center
        ) {
            // With the default 10dp padding, the border lies 10dp from the text on every side.
            Text(
                    text = button.text,
                    modifier = Modifier.padding(padding),
                    color = color,
                    style = textStyle,
            )
        }
    }
}

@Composable
fun backgroundButton(
        modifier: Modifier = Modifier,
        color: Color = PaletteColors.paletteColor26,
        textStyle: TextStyle = TextStyles.buttonStyle,
        shape: Shape = RoundedCornerShape(20.dp),
        backgroundColor: Color = PaletteColors.paletteColor03,
        padding: PaddingValues = PaddingValues(10.dp),
        button: ClickableItem2
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // A fresh Modifier makes this Box wrap only the padded text, centered within whatever size
        // the caller gives the outer Box.
        Box(
                modifier = Modifier
                    .clip(shape)
                    .background(backgroundColor)
                    .clickable(
                        enabled = button.enabled,
                        onClickLabel = button.onClickLabel ?: button.text,
                        role = Role.Button,
                        onClick = button.onClick
                    ),
                contentAlignment = Alignment.Center,
        ) {
            Text(
                    text = button.text,
                    modifier = Modifier.padding(padding),
                    color = color,
                    style = textStyle
            )
        }
    }
}

@Composable
fun previewThemed() {
    // Supplies PreviewTheme.primaryComposable as the entire content, with the remaining
    // MaterialTheme parameters left at their defaults.
    MaterialTheme(
            content = PreviewTheme.primaryComposable
    )
}
