/*
 * Renders one row of a trade history list: a fixed-width sign column beside a column holding a
 * single-line title with its subtitle, then a period line with an optional memo. The caller
 * supplies every string, and the trade type only chooses the title color. A preview draws content
 * from a preview state inside AppTheme.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ixdatro.payco.point.family.history.model.PointFamilyHistoryTradeType

/**
 * The sign is drawn only when showSign is true, and it defaults to false, so callers must opt in
 * to see it.
 */
@Composable
internal fun TradeHistoryItem(
    modifier: Modifier,
    sign: String,
    title: String,
    subtitle: String,
    type: PointFamilyHistoryTradeType,
    periodLabel: String,
    showSign: Boolean = false,
    memo: String?,
){
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ){
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.Top
        ){
            // The 38dp width is kept even when the text is empty, so the title column starts at
            // the same offset in every row whether or not a sign is shown.
            Text(
                text = if(showSign) sign else "",
                modifier = Modifier
                    .padding(top =3.dp)
                    .width(38.dp),
                color = PaletteColors.signTextColor(),
                style = TextStyles.signStyle,
            )

            // Weight 1f gives this column all the width left after the sign column and the 10dp
            // gap.
            Column(
                modifier = Modifier
                    .weight(1f),
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalAlignment = Alignment.Start
            ){
                // Only HIGHLIGHTED trades use the highlight color for the title. Every other type
                // uses paletteColor04, the same color as the subtitle label.
                LabeledMessage(
                    modifier = Modifier.fillMaxWidth(),
                    message = title,
                    label = subtitle,
                    labelColor = PaletteColors.paletteColor04,
                    singleLine = true,
                    textStyle = TextStyles.titleStyle,
                    textColor = if (type == PointFamilyHistoryTradeType.HIGHLIGHTED) PaletteColors.highlightColor else PaletteColors.paletteColor04
                )

                // A null memo becomes an empty label, so the period line is still drawn.
                LabeledMessage(
                    label = memo ?: "",
                    message = periodLabel,
                    labelColor = PaletteColors.paletteColor05,
                    textColor = PaletteColors.paletteColor05,
                    labelStyle = TextStyles.valueStyle,
                    textStyle = TextStyles.valueStyle
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun TradeHistoryItemPreview() {
    AppTheme{
        val state = PreviewState5()
        state.composableContent()
    }
}
