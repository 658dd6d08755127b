/*
 * Renders a composable action button for the caller's modifier, labeled with the shared "use"
 * string resource and showing a barcode icon.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

object BarcodeUseButtonContent {

    @Composable
    fun drawBarcodeUseButton(modifier: Modifier) {
        // The click handler is an empty lambda, so tapping the button triggers no action of its
        // own.
        renderActionButton(modifier,
            text = stringResource(id = R.string.mealticket_common_use),
            icon = painterResource(id = R.drawable.ic_barcode),
            onClick = {})

    }

}
