/*
 * Renders one entry of a refund or charge history from a ChargeSummary. HistoryList can put a year
 * Heading and a date Caption above the rounded card that HistoryItem draws. On the card, a time
 * label sits to the left of two rows: kind and spend amount, then charge amount and ratio.
 * HistoryItem leaves out any of those four fields that is null or empty, while time, date and year
 * are shown as given. Both labels are gated by the summary's own flags, not by their contents.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
fun HistoryItem(
    modifier: Modifier = Modifier,
    summary: ChargeSummary,
) {
    // The caller's modifier goes on the outer Box, while the card's background and inner padding
    // live on the Row, so outer sizing and spacing stay apart from the card's look.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        Row(
            modifier =
                Modifier
                    .background(color = AppPalette.paletteColor21, shape = RoundedCornerShape(16.dp))
                    .padding(start = 16.dp, top = 18.dp, end = 20.dp, bottom = 18.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // The time label and the Column both use alignByBaseline, so the time lines up with
            // the first baseline inside the Column, which is the kind/spend row.
            Text(
                text = summary.time,
                modifier = Modifier.alignByBaseline(),
                color = AppPalette.paletteColor06,
                style = AppTypography.labelStyle,
            )

            // weight(1f) gives the Column all the width left after the time label and the 10dp
            // gap.
            Column(
                modifier = Modifier.alignByBaseline().weight(1f),
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Skipped when null or empty. Its weight(1f) pushes the spend amount to the
                    // row's end and cuts a long kind with an ellipsis. With no kind, the spend
                    // amount sits at the start.
                    if (!summary.kindOfCharge.isNullOrEmpty()) {
                        Text(
                            text = summary.kindOfCharge!!,
                            modifier = Modifier.weight(1f),
                            color = AppPalette.paletteColor04,
                            style = AppTypography.titleStyle,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }
                    // The raw value is passed as the format argument of a string resource, so the
                    // surrounding text comes from resources, not from the summary.
                    if (!summary.spendAmount.isNullOrEmpty()) {
                        Text(
                            text = stringResource(R.string.point_refund_history_spend_amount, summary.spendAmount!!),
                            color = AppPalette.paletteColor04,
                            style = AppTypography.labelStyle,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }
                }

                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Like the kind text, this takes the row's spare width. It has no maxLines, so
                    // a long amount can wrap instead of being cut.
                    if (!summary.chargeAmount.isNullOrEmpty()) {
                        Text(
                            text = summary.chargeAmount!!,
                            modifier = Modifier.weight(1f),
                            color = AppPalette.paletteColor04,
                            style = AppTypography.detailStyle,
                        )
                    }
                    // The ratio is formatted through its own string resource and drawn in a
                    // different palette colour from the other texts.
                    if (!summary.spendRatio.isNullOrEmpty()) {
                        Text(
                            text = stringResource(R.string.point_refund_history_spend_ratio, summary.spendRatio!!),
                            color = AppPalette.paletteColor19,
                            style = AppTypography.detailStyle,
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun Caption(
    modifier: Modifier = Modifier,
    text: String,
) {
    // Padding comes before the caller's modifier, so the fixed inset is always outermost. A
    // caller's background, for example, is drawn inside the 4dp and 10dp gap.
    Text(
        text = text,
        modifier = Modifier.padding(start = 4.dp, top = 10.dp).then(modifier),
        color = AppPalette.highlightColor,
        style = AppTypography.labelStyle,
    )
}

@Composable
fun Heading(
    modifier: Modifier = Modifier,
    text: String,
) {
    // Same order as Caption: the even 4dp padding wraps whatever modifier the caller passes.
    Text(
        text = text,
        modifier = Modifier.padding(4.dp).then(modifier),
        color = AppPalette.highlightColor,
        style = AppTypography.headingStyle,
    )
}

@Composable
fun HistoryList(
    modifier: Modifier = Modifier,
    summary: ChargeSummary,
) {
    Column(modifier = modifier) {
        // The heading is outside the inner Column, so the 10dp spacing applies only between the
        // caption and the card.
        if (summary.hasYearLabel) {
            Heading(text = summary.year)
        }
        Column(
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            if (summary.hasDateLabel) {
                Caption(text = summary.date)
            }
            HistoryItem(
                modifier = Modifier.fillMaxWidth(),
                summary = summary,
            )
        }
    }
}

@Preview
@Composable
private fun Preview() {
    AppTheme {
        // With every string empty, the checks in HistoryItem hide kind, spend amount, charge
        // amount and ratio. The heading, caption and time still render, but with empty text.
        HistoryList(
            modifier = Modifier.padding(16.dp),
            summary = ChargeSummary(
                kindOfCharge = "",
                date = "",
                year = "",
                time = "",
                spendAmount = "",
                chargeAmount = "",
                spendRatio = "",
                hasDateLabel = true,
                hasYearLabel = true,
            ),
        )
    }
}
