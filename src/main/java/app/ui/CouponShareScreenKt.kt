/*
 * Renders a static share-promotion panel: a title, a body paragraph, a full-width illustration and
 * a closing divider, all taken from string and drawable resources. ShareContent stacks these in
 * one Column and applies the caller's modifier only to that Column. ShareScreen wraps it with a
 * background colour and full width.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Holds no state, so recomposition redraws the same four children, top to bottom in the order
 * written.
 */
@Composable
fun ShareContent(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
    ) {
        Text(
            modifier = Modifier.padding(
                start = 20.dp, top = 40.dp, end = 20.dp
            ),
            text = stringResource(R.string.couponsharepoint_home_description_title),
            color = PaletteColors.highlightColor,
            style = TextStyles.titleStyle
        )

        Text(
            modifier = Modifier.padding(
                start = 20.dp, top = 20.dp, end = 20.dp
            ),
            text = stringResource(R.string.couponsharepoint_home_description_contents),
            color = PaletteColors.paletteColor04,
            lineHeight = 22.sp,
            style = TextStyles.bodyStyle
        )

        // A null contentDescription makes accessibility services skip the image. FillWidth scales
        // it to the width left inside the 20dp side padding and keeps its aspect ratio.
        Image(
            painter = painterResource(id = R.drawable.couponsharepoint_home_share),
            contentDescription = null,
            modifier = Modifier
                .padding(
                    start = 20.dp,
                    top = 34.dp,
                    end = 20.dp
                )
                .fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )

        // Has no side padding, so the divider spans the whole width, unlike the side-padded items
        // above it.
        HorizontalDivider(
            modifier = Modifier
                .padding(top = 40.dp)
                .fillMaxWidth(),
            color = PaletteColors.paletteColor09
        )
    }
}

@Composable
fun ShareScreen() {
    ShareContent(
        modifier = Modifier
            .background(PaletteColors.paletteColor26)
            .fillMaxWidth()
    )
}
