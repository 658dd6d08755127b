/*
 * Renders BannerContent at full width with 20dp padding on every side, passing NoOpAction21 and
 * NoOpAction12 as its install-app-dialog and info-popup callbacks.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object PaddedButtonContent2 {

    @Composable
    fun renderContent() {
        BannerContent(
            modifier = Modifier
                .padding(20.dp)
                .fillMaxWidth(),
            onShowInstallAppDialog = NoOpAction21,
            onShowKtcInfoPopup = NoOpAction12
        )
    }
}
