/*
 * Lays out one entry as a row: a narrow leading label, then a column that stacks a LabeledMessage
 * built from the second and third strings above the fourth string, which sits at the column's
 * right edge. The flag only switches the leading label between a palette color and transparent. A
 * preview renders the row inside AppTheme.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * Padding is chained after the caller's modifier, so any size or background the caller sets wraps
 * around the 24 by 15 dp inset.
 */
@Composable
fun LabeledRow(firstText: String, secondText: String, thirdText: String, fourthText: String, flag: Boolean, modifier: Modifier = Modifier, ) {
    Row(
        modifier = modifier.padding(horizontal = 24.dp, vertical = 15.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The leading label keeps its width when hidden so rows stay aligned
        Text(
            text = firstText,
            modifier = Modifier.widthIn(38.dp, 50.dp).padding(top = 4.dp),
            color = if (flag) PaletteColors.paletteColor04 else Color.Transparent,
            style = TextStyles.firstStyle
        )
        // Filling the remaining width gives the trailing text room to reach the right edge.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            LabeledMessage(
                modifier = Modifier.fillMaxWidth(),
                firstText = secondText,
                secondText = thirdText,
                firstStyle = TextStyles.secondStyle,
                firstColor = PaletteColors.paletteColor04,
                showDot = true,
                secondStyle = TextStyles.thirdStyle,
                secondColor = PaletteColors.paletteColor04
            )
            // Alignment is set on this child only, so the message above stays at the start.
            Text(
                modifier = Modifier.align(Alignment.End),
                text = fourthText,
                color = PaletteColors.paletteColor05,
                style = TextStyles.fourthStyle
            )
        }
    }
}

@Preview(showBackground = true, widthDp = 411, heightDp = 914)
@Composable
private fun Preview() {
    AppTheme {
        // Passing false draws the date label transparent, so the preview shows the reserved gap.
        LabeledRow("28 May", "Pause Point", "This week I want to learn how to do a road trip", "11:12 pm", false)
    }
}
