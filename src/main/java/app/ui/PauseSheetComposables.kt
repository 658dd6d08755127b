/*
 * Shows a pause notice with a title, a description and a full-width close button, plus a themed
 * preview. PauseSheet keeps no state: the caller decides when it is shown and hears about the
 * close tap only through onClose.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import androidx.compose.ui.tooling.preview.Preview

/**
 * The modifier is applied only to the outer Box, so the caller sets size and placement, while the
 * inner column always fills that width.
 */
@Composable
fun PauseSheet(
    modifier: Modifier,
    onClose: () -> Unit,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .padding(top = 4.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.point_family_master_member_detail_pause_sheet_title),
                modifier = Modifier
                    .padding(horizontal = 24.dp),
                color = PaletteColors.highlightColor,
                style = TextStyles.title
            )
            // The 58 dp bottom padding is the only gap between the description and the close
            // button, so changing it moves the button.
            Text(
                text = stringResource(R.string.point_family_master_member_detail_pause_sheet_description),
                modifier = Modifier
                    .padding(start = 24.dp, top = 20.dp, end = 24.dp, bottom = 58.dp)
                    .fillMaxWidth(),
                color = PaletteColors.paletteColor05,
                style = TextStyles.description
            )

            // The label comes from PdsResources rather than the app's R, so it changes with that
            // resource set and not with this screen's strings.
            TitledButton(
                buttonTitle = stringResource(PdsResources.string.pds_appbar_close),
                onClick = onClose,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

/**
 * The preview wraps the sheet in AppTheme so the palette colors and text styles resolve, and
 * passes an empty onClose, so the button does nothing there.
 */
@Composable
@Preview
fun PauseSheetPreview() {
    AppTheme {
        PauseSheet(
            modifier = Modifier,
            onClose = {},
        )
    }
}
