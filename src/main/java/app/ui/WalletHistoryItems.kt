/*
 * Builds the Compose pieces of a wallet history line. HistoryRow lays out a sentence with a
 * highlighted number on the left and HistoryButton on the right. HistoryButton is an icon and
 * label that run the click callback. The callback passes straight through, so a tap on the button
 * runs the caller's onClick. A preview renders the button alone inside AppTheme.
 */
package app.ui

import app.AppResources5
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
fun HistoryButton(
    onClick: () -> Unit
) {
    // The clickable modifier sits on the whole Row, so a tap on either the icon or the label fires
    // onClick.
    Row(
        modifier =
            Modifier
                .clickable(
                    onClick = onClick
                ),
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(
                id = AppResources5.drawable.my_wallet_summary_history_icon
            ),
            contentDescription = "",
            modifier =
                Modifier
                    .size(15.dp),
            contentScale = ContentScale.FillBounds
        )
        Text(
            text = StringResHelper.getString(AppResources5.R.string.s12663),
            color = PaletteColors.paletteColor04,
            style = AppTypography.labelStyle
        )
    }
}

@Composable
fun HistoryRow(
    modifier: Modifier,
    data: Int,
    onClick: () -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The text joins a prefix string, the number and a suffix string. Only the number is bold
        // in paletteColor03. For data = 3, only "3" is styled and both strings keep
        // paletteColor04.
        Text(
            text = buildAnnotatedString {
                append(StringResHelper.getString(AppResources5.R.string.s12666))
                withStyle(
                    style =
                        SpanStyle(
                            color = PaletteColors.paletteColor03,
                            fontWeight = FontWeight.Bold
                        )
                ) {
                    append(data.toString())
                }
                append(StringResHelper.getString(AppResources5.R.string.s12667))
            },
            color = PaletteColors.paletteColor04,
            style = AppTypography.labelStyle
        )
        // The weighted spacer takes all leftover width and pushes the button to the row's end. It
        // only has width to fill when the caller's modifier gives the row more room than its
        // content needs.
        Spacer(Modifier.weight(1f))
        HistoryButton(onClick)
    }
}

@Preview
@Composable
private fun Preview() {
    // The preview shows only HistoryButton, with a no-op click, inside the app theme.
    AppTheme(
        content = { HistoryButton { } }
    )
}
