/*
 * Draws a clickable area that fills its parent and calls the supplied onClick, with the point card
 * issuance apply text centered in white at a size derived from 16 dp and the body1 typography.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

class PointCardApplyButton(
    private val onClick: () -> Unit,
) {
    @Composable
    fun renderContent() {
        // Filling both width and height makes the whole area the parent gives tappable, not only
        // the text; the Box's TopStart alignment is overridden for the text by its own
        // align(Center).
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .clickable(
                    enabled = true,
                    onClick = onClick,
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            // An explicit color and fontSize on Text take precedence over the values in body1; the
            // font size is computed from 16.dp through dpToSp rather than given in sp.
            Text(
                text = stringResource(id = R.string.point_card_issuance_apply_text),
                modifier = Modifier
                    .wrapContentWidth()
                    .wrapContentHeight()
                    .align(Alignment.Center),
                color = colorResource(id = R.color.payco_white),
                fontSize = dpToSp(16.dp),
                style = MaterialTheme.typography.body1,
            )
        }
    }
}
