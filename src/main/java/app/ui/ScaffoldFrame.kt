/*
 * Renders a completion screen with a check animation, a title and subtitle from string resources,
 * a banner block, and a full-width button pinned to the bottom. JoinFinishedScreen uses the
 * two-banner FinishedMessageBlock when showFullMessage is true and the single-banner
 * FinishedMessageBlockAlt otherwise. Both blocks get the same width and padding. Unless
 * hideBackHandler is set, the system back press is intercepted and ignored, so back does not leave
 * the screen.
 */
package app.ui

import com.milevo.payapp.R
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
fun FinishedMessageBlock(modifier: Modifier = Modifier) {
    // The first banner gets 14dp of bottom padding to separate it from the second, and both share
    // 16dp of horizontal padding.
    Column(modifier = modifier) {
        showFeatureBanner(
            title = "",
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 14.dp),
            horizontalPadding = 16.dp,
        )

        showFeatureBanner(
            title = "",
            modifier = Modifier.fillMaxWidth(),
            horizontalPadding = 16.dp,
        )
    }
}

@Composable
fun FinishedMessageBlockAlt(modifier: Modifier = Modifier) {
    // Uses the same banner settings as the second banner of FinishedMessageBlock, with no banner
    // before it.
    Column(modifier = modifier) {
        showFeatureBanner(
            title = "",
            modifier = Modifier.fillMaxWidth(),
            horizontalPadding = 16.dp,
        )
    }
}

@Composable
fun JoinFinishedScreen(
    modifier: Modifier = Modifier,
    showFullMessage: Boolean = false,
    hideBackHandler: Boolean = false,
    onGoPaycoClick: () -> Unit,
) {
    // A BackHandler with an empty lambda consumes back presses while it is composed. Passing
    // hideBackHandler = true lets back reach other handlers or the activity instead.
    if (!hideBackHandler) {
        BackHandler(onBack = {})
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // fillMaxSize makes the column cover the whole Box, with its content starting 144dp below
        // the top.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 144.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            LottieAnimationPlayer(
                modifier = Modifier.size(54.dp),
                drawResId = R.raw.confirm_check,
            )

            Text(
                text = stringResource(R.string.auth_join_finished_title),
                modifier = Modifier.padding(top = 24.dp),
                style = TextStyles.titleStyle,
            )

            Text(
                text = stringResource(R.string.auth_join_finished_subtitle),
                modifier = Modifier.padding(top = 4.dp),
                color = PaletteColors.paletteColor04,
                style = TextStyles.subtitleStyle,
            )

            // Both branches pass identical modifiers, so only the number of banners changes
            // between them.
            if (showFullMessage) {
                FinishedMessageBlock(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 20.dp, top = 40.dp, end = 20.dp),
                )
            } else {
                FinishedMessageBlockAlt(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 20.dp, top = 40.dp, end = 20.dp),
                )
            }
        }

        // The button is declared after the column, so it is drawn over it. It is aligned to the
        // Box's bottom edge instead of following the column's content.
        LabeledButton(
            text = stringResource(R.string.auth_join_finished_go_payco_button_label),
            onClick = onGoPaycoClick,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
        )
    }
}

@Preview
@Composable
fun JoinFinishedPreview() {
    // With the defaults, the preview shows the single-banner block and installs the back handler.
    // The white background applies only to the outer Box.
    JoinFinishedScreen(
        modifier = Modifier.background(Color.White),
        onGoPaycoClick = {},
    )
}
