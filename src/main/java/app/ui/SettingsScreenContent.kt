/*
 * Shows a MainRightIcon with the localized settings label, its action wrapping the navigator in
 * ResultDispatchAction.
 */
package app.ui

import app.AppResources5
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.ixdatro.payco.pds.compose.theme.ThemeColor

class SettingsScreenContent(val navigator: ActionHandler2) {
    @Composable
    fun Content(color: ThemeColor) {
        MainRightIcon(stringResource(AppResources5.string.settings), ResultDispatchAction(navigator))
    }
}
