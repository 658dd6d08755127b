/*
 * Draws a settings button labelled from a string resource, padded 24dp horizontally, whose action
 * is a StateUpdateLambda2 bound to the wallet view model.
 */
package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.ixdatro.payco.pds.compose.theme.ThemeColor

class SettingsButtonComposable(private val owner: WalletMainViewModel) {
    @Composable
    fun renderSettingsButton(color: ThemeColor) {
        LabeledIconButton(
            stringResource(ResourceIds6.string.settings),
            StateUpdateLambda2(owner),
            Modifier.padding(horizontal = 24.dp)
        )
    }
}
