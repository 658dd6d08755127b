/*
 * Draws a rounded card that can show a formatted point amount row and a popover of up to four
 * redirect entries, with a divider between them when both appear. OptionSection picks which parts
 * to draw from nullability alone: a non-null point adds a ClickableRow, and any non-null entry
 * adds FourItemPopover. ClickableRow sends its two kinds of tap to OptionSection's first and
 * second click callbacks, and popover selections go to onSelect. Nothing is remembered between
 * compositions, so the layout follows only from the arguments.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Uses a seven-digit point value with all four entries null, so only the amount row renders, with
 * no divider and no popover.
 */
@Composable
private fun Preview() {
    AppTheme {
        OptionSection(
            modifier = Modifier.padding(horizontal = 20.dp),
            point = 1999999,
            first = null,
            second = null,
            third = null,
            fourth = null,
            onFirstClick = {},
            onSecondClick = {},
            onSelect = { _, _ -> }
        )
    }
}

/**
 * Every part is optional: with point null and all four entries null, the card still draws as an
 * empty rounded background with no rows.
 */
@Composable
fun OptionSection(
    modifier: Modifier,
    point: Int?,
    first: PointRedirect?,
    second: PointRedirect?,
    third: PointRedirect?,
    fourth: PointRedirect?,
    onFirstClick: (String) -> Unit,
    onSecondClick: (String) -> Unit,
    onSelect: (String, String) -> Unit
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // At least one redirect entry is present
        val isRegistered = (first == null && second == null && third == null && fourth == null).not()
        // The clip comes before the background so the fill follows the 20 dp rounded corners; in
        // the other order the fill would paint square corners.
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(20.dp))
                .background(PaletteColors.paletteColor21)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            if (point != null) {
                val txt = AmountFormatter.formatObject(point) + ""
                // Row taps and action button taps go to separate callbacks, and each is called
                // with the same fixed argument rather than anything taken from point.
                ClickableRow(
                    modifier = Modifier.fillMaxWidth(),
                    label = txt,
                    onRowClick = { onFirstClick("") },
                    onActionClick = { onSecondClick("") }
                )
            }
            val isPointRegistered1 = point != null
            // The divider appears only when both sections render, for example point = 1999999 with
            // only second non-null; point alone or entries alone draw no divider.
            if (isPointRegistered1 && isRegistered) {
                HorizontalDivider(
                    modifier = Modifier
                        .padding(horizontal = 28.dp)
                        .fillMaxWidth(),
                    color = PaletteColors.paletteColor10,
                    thickness = 1.dp,
                )
            }
            if (isRegistered) {
                // The entries are passed in their original positions, nulls included, rather than
                // as a compacted list.
                FourItemPopover(
                    Modifier.fillMaxWidth(),
                    first,
                    second,
                    third,
                    fourth,
                    onSelect
                )
            }
        }
    }
}

@Composable
fun ClickableRow(
    modifier: Modifier,
    label: String,
    onRowClick: () -> Unit,
    onActionClick: () -> Unit
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        val iTxt = label
        val iTxtContentDescription = label
        // Clickable comes before padding, so the whole padded area, including the 28 dp side
        // margins, responds to taps.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    onClickLabel = "",
                    onClick = onRowClick
                )
                .padding(start = 28.dp, end = 28.dp, bottom = 20.dp, top = 30.dp)
                .background(Color.Transparent),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the label column all the width left after the action button row,
            // which pushes the button to the end.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(7.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // The image has a null description because the amount text below carries the
                // spoken label; FillHeight scales it to 10 dp tall.
                Image(
                    painter = painterResource(PdsResources.drawable.pds_img_payco_point_bi_red),
                    contentDescription = null,
                    modifier = Modifier.height(10.dp),
                    contentScale = ContentScale.FillHeight
                )
                Text(
                    text = iTxt,
                    style = TextStyles.headline.copy(
                        fontSize = 22.sp
                    ),
                    color = PaletteColors.highlightColor,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.semantics {
                        // Screen readers get the label through this description, which holds the
                        // same string as the visible text.
                        this.contentDescription = iTxtContentDescription
                    }
                )
            }
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                modifier = Modifier.padding(start = 10.dp)
            ) {
                // The button gets onActionClick, so its taps reach OptionSection's onSecondClick
                // instead of the row's onRowClick.
                CampusBannerCompose.showActionButton("", onActionClick, "")
            }
        }
    }
}
