/*
 * Renders one horizontal row: a leading icon, a title beside it and a subtitle pushed to the far
 * end; enabled changes only the title's style.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun InfoRow(title: String, subtitle: String, enabled: Boolean = false, modifier: Modifier = Modifier.fillMaxWidth()) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        // A null content description marks the icon as decorative, so accessibility services skip
        // it.
        Image(painter = painterResource(StringRes.drawable.ic_include), contentDescription = null)
        Text(
            title,
            modifier = Modifier.padding(start = 4.dp).testTag(""),
            color = colorResource(PdsResources.color.pds_payco_black),
            // The title switches to the highlighted style when enabled
            style = if (enabled) TextStyles.highlighted else TextStyles.regular
        )
        // Weight 1 gives the spacer all leftover width, which pushes the subtitle to the row's
        // end.
        Spacer(modifier = Modifier.weight(1f))
        // The explicit 15 sp size takes precedence over the size in the regular style.
        Text(
            text = subtitle,
            modifier = Modifier.testTag(""),
            color = colorResource(PdsResources.color.pds_payco_black),
            fontSize = 15.sp,
            style = TextStyles.regular
        )
    }
}

@Composable @Preview
fun InfoRowPreview() {
    InfoRow(modifier = Modifier.fillMaxWidth(), title = "", subtitle = "", enabled = false)
}
