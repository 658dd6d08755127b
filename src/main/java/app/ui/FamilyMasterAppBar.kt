/*
 * Renders a full-width button that calls the injected navigator's onNavigationClick on every tap.
 */
package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

class FamilyMasterAppBar(
    private val navigator: AccountChangeCallback,
) {
    @Composable
    fun ColumnScope.Content() {
        ThemedActionButton(
            onClick = { navigator.onNavigationClick() },
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(ResourceIds.string.point_family_master_setting_appbar),
        )
    }
}
