/*
 * Builds a bridge screen as a top-aligned column. Inside it, a padded, horizontally centered
 * column stacks a one-line description, a full-width image and a styled button, and a proportional
 * spacer follows that inner column. BridgeScreen fills the available space and supplies an empty
 * click handler, so its button does nothing.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * The caller's modifier reaches only the outer column, and every child starts from a fresh
 * Modifier, so caller sizing never changes the inner spacing. onAction goes straight to the
 * button's onClick.
 */
@Composable
fun BridgeContent(
    modifier: Modifier,
    onAction: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Padding comes before fillMaxWidth, so the column spans the full width while its content
        // sits 24dp in from each side and 40dp below the top. CenterHorizontally centers any child
        // narrower than that space.
        Column(modifier = Modifier
            .padding(
                start = 24.dp,
                top = 40.dp,
                end = 24.dp,
                bottom = 0.dp
            )
            .fillMaxWidth()
            , verticalArrangement = Arrangement.Top
            , horizontalAlignment = Alignment.CenterHorizontally
            ) {
            StyledText(
                modifier = Modifier.fillMaxWidth()
                ,text = stringResource(AppResources.string.mealticket_biz_bridge_desc)
                ,textStyle = TextStyles.descriptionStyle
                ,maxLines = 1
            )
            // FillWidth scales the drawable to the padded width and lets its height follow. The
            // 12dp top padding separates it from the description.
            Image(
                painter = painterResource(DrawableResources.drawable.img_welfare),
                contentDescription = "",
                modifier = Modifier
                    .padding(
                        start = 0.dp,
                        top = 12.dp,
                        end = 0.dp,
                        bottom = 0.dp
                    )
                    .fillMaxWidth(),
                contentScale = androidx.compose.ui.layout.ContentScale.FillWidth
            )
            // The button's only modifier is the 32dp top gap, with no width fill, so the inner
            // column's centering places it. Its inner padding is 38.5dp horizontally and 12dp
            // vertically.
            StyledButton(
                modifier = Modifier
                    .padding(
                        start = 0.dp,
                        top = 32.dp,
                        end = 0.dp,
                        bottom = 0.dp
                    ),
                onClick = onAction,
                text = stringResource(AppResources.string.mealticket_biz_bridge_button),
                textStyle = TextStyles.buttonTextStyle,
                textColor = PaletteColors.paletteColor26,
                borderColor = PaletteColors.paletteColor07,
                backgroundColor = PaletteColors.highlightColor,
                runningBackgroundColor = PaletteColors.paletteColor02,
                paddingValue = PaddingValues(
                    horizontal = 38.5.dp,
                    vertical = 12.dp
                )
            )
        }
        // Reserves 15% of the outer column's maximum height below the content. For example, an
        // 800dp-tall column gets a 120dp spacer. With Top arrangement, all content stays at the
        // top.
        Spacer(modifier = Modifier.fillMaxHeight(.15f))
    }
}
@Composable
fun BridgeScreen(
) {
    // fillMaxSize lets the outer column, and so the 15% spacer, measure against the whole
    // available area.
    BridgeContent(
        modifier = Modifier.fillMaxSize(),
        onAction = {},
    )
}
