/*
 * Shows the history total label through ComposeScreens.ShowText with 14dp end padding, the shared
 * label style and highlight color; private, so only callable within this file.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

@Composable
private fun TotalLabelContent() {
    ComposeScreens.ShowText(
        text = stringResource(R.string.couponsharepoint_history_total_label),
        modifier = Modifier.padding(end = 14.dp),
        textStyle = TextStyles.labelStyle,
        textColor = PaletteColors.highlightColor
    )
}
