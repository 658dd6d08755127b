/*
 * Shows a labeled icon button with the close-menu label; clicking it runs a BackPressHandler4
 * built from the wrapped login web view activity.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.ixdatro.payco.login.ui.PaycoLoginWebViewActivity

class CloseButtonContent(
    val activity: PaycoLoginWebViewActivity
) {
    @Composable
    fun content() {
        LabeledIconButton(
            label = stringResource(R.string.paycoid_title_menu_close),
            onClick = BackPressHandler4(activity)
        )
    }
}
