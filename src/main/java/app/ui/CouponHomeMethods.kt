/*
 * Draws a fixed section of a screen: a title and three icon-and-text rows, with a thin divider
 * between rows and a thick full-width divider at the end. Every icon and text comes from app
 * resources, so the section holds no state and takes no data. Background sets up the column and
 * gives each row its outer padding and width. MethodRow lays out the icon and text inside one row.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Draws one row, with a fixed 42dp icon on the left and text filling the rest of the width.
 */
@Composable
fun MethodRow(
    modifier: Modifier = Modifier,
    painter: Painter,
    text: String
) {
    // The vertical padding is added inside whatever modifier the caller passes, so the caller's
    // horizontal padding and width still apply.
    Row(
        modifier = modifier.padding(vertical = 20.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // FillBounds stretches the painter to the 42dp square whatever its own aspect ratio. The
        // null content description keeps accessibility services from announcing the icon, so the
        // text alone describes the row.
        Image(
            painter,
            contentDescription = null,
            modifier = Modifier
                .padding(start = 20.dp)
                .size(42.dp),
            contentScale = ContentScale.FillBounds
        )
        // weight(1f) gives the text only the width left after the icon and paddings, so long text
        // wraps instead of pushing past the row's end.
        Text(
            text,
            modifier = Modifier
                .padding(start = 30.dp, end = 17.dp)
                .weight(1f),
            color = PaletteColors.highlightColor,
            lineHeight = 22.sp,
            style = TextStyles.itemStyle
        )
    }
}

/**
 * Stacks the title, the three rows and the dividers in a top-aligned column.
 */
@Composable
fun Background(
    modifier: Modifier = Modifier
) {
    Column(modifier, Arrangement.Top, Alignment.Start) {
        Text(
            text = stringResource(R.string.couponsharepoint_home_method_title),
            modifier = Modifier.padding(
                start = 20.dp, top = 40.dp, end = 20.dp, bottom = 10.dp
            ),
            color = PaletteColors.highlightColor,
            style = TextStyles.titleStyle
        )
        // The 20dp outer padding adds to the icon's own 20dp start padding, so the icon starts
        // 40dp from the column edge. The text then starts at 40 + 42 + 30 = 112dp.
        MethodRow(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .fillMaxWidth(),
            painter = painterResource(id = R.drawable.ic_couponsharepoint_home_ic_1),
            text = stringResource(R.string.couponsharepoint_home_method_first)
        )
        // This divider has the same 20dp inset as the rows, so it lines up with their edges.
        HorizontalDivider(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .fillMaxWidth(),
            thickness = 1.dp,
            color = PaletteColors.paletteColor10
        )
        MethodRow(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .fillMaxWidth(),
            painter = painterResource(id = R.drawable.ic_couponsharepoint_home_ic_2),
            text = stringResource(R.string.couponsharepoint_home_method_second)
        )
        HorizontalDivider(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .fillMaxWidth(),
            thickness = 1.dp,
            color = PaletteColors.paletteColor10
        )
        MethodRow(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .fillMaxWidth(),
            painter = painterResource(id = R.drawable.ic_couponsharepoint_home_ic_3),
            text = stringResource(R.string.couponsharepoint_home_method_third)
        )
        // This divider has no horizontal inset, so it spans the whole width at 10dp thick, with a
        // 30dp gap above it.
        HorizontalDivider(
            modifier = Modifier
                .padding(top = 30.dp)
                .fillMaxWidth(),
            thickness = 10.dp,
            color = PaletteColors.paletteColor01
        )
    }
}

/**
 * Shows the section at full width on a colored background, which Background itself does not set.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun CouponHomePreview() {
    Background(
        Modifier
            .background(color = PaletteColors.paletteColor26)
            .fillMaxWidth()
    )
}
