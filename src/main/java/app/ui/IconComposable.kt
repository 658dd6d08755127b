/*
 * Draws a fixed brand image from the design-system drawables at 16 dp tall.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

internal object IconComposable {

    @Composable
    fun renderIcon() {
        val modifier = Modifier.height(16.dp)
        Image(
            painter = painterResource(PdsResources.drawable.pds_img_payco_bi_red),
            contentDescription = null,
            modifier = modifier,
        )
    }
}
