/*
 * Shows a full-screen error state: an error image, a title, a fixed description and a retry button
 * pinned to the bottom edge. The caller supplies the title and the retry callback, and a blank
 * title falls back to a default string resource. The preview wraps the screen in the app theme
 * with a sample title and a no-op retry.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

@Composable
fun LoadingError(
    modifier: Modifier = Modifier,
    title: String,
    onRetry: () -> Unit
) {
    // The Box lets the column be centred and the button be anchored to the bottom separately,
    // rather than stacking them in one vertical flow.
    Box(
        modifier = modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                contentDescription = "",
                painter = painterResource(PdsResources.drawable.img_pds_thumbnail_error_1_192_dp)
            )

            // The title wraps onto at most three lines and then ends in an ellipsis.
            Text(
                modifier = Modifier.padding(start = 30.dp, top = 16.dp, end = 30.dp),
                textAlign = TextAlign.Center,
                text = title.ifBlank { stringResource(AppResources.string.campus_main_loading_error_title) },
                style = TextStyles.titleStyle,
                color = PaletteColors.highlightColor,
                maxLines = 3,
                overflow = TextOverflow.Ellipsis
            )
            Text(
                modifier = Modifier.padding(
                    start = 30.dp, top = 4.dp, end = 30.dp
                ),
                text = stringResource(AppResources.string.campus_main_loading_error_desc),
                style = TextStyles.descriptionStyle,
                color = PaletteColors.paletteColor05,
                overflow = TextOverflow.Ellipsis
            )
        }

        // Tapping the button calls onRetry directly, and this composable holds no state of its
        // own.
        LabeledButton(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth(),
            text = stringResource(AppResources.string.campus_main_loading_error_refresh_btn),
            onClick = onRetry
        )
    }
}

@ThemePreview
@Composable
fun LoadingErrorPreview(
    modifier: Modifier = Modifier
) = AppTheme {
    // The preview passes a non-blank banner title, so it never shows the fallback title.
    LoadingError(
        modifier = modifier,
        title = stringResource(AppResources.string.campus_main_banner_error_title),
        onRetry = {}
    )
}
