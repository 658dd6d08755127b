/*
 * Draws a full-width column with a caller-supplied line of text above a fixed success message read
 * from string resources. Both lines use the same text style and are centered, but they use
 * different palette colors. A 100 dp gap follows them.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.PaletteColors
import app.ui.ResourceIds
import app.ui.TextStyles

@Composable
fun PointChargeSuccessContent(context: String) {
    // Start alignment has no visible effect here, because both children fill the width and center
    // their own text.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The parameter named context holds the text to display, not an Android Context.
        Text(
            text = context,
            modifier = Modifier.fillMaxWidth(),
            color = PaletteColors.paletteColor03,
            textAlign = TextAlign.Center,
            style = TextStyles.textStyle
        )

        Text(
            text = stringResource(ResourceIds.string.point_charge_complete_success),
            modifier = Modifier.fillMaxWidth(),
            color = PaletteColors.paletteColor04,
            textAlign = TextAlign.Center,
            style = TextStyles.textStyle
        )

        // This gives blank space below the message inside the column, not a margin around it.
        Spacer(modifier = Modifier.height(100.dp))

    }
}
