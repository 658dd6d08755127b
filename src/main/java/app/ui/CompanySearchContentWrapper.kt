/*
 * Composable that passes its modifier, company-search UI state and action callback unchanged to
 * SearchActionIcon, adding no layout or logic.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun CompanySearchContentWrapper(
    modifier: Modifier,
    state: AuthBizUiStates.AuthBizCompanySearchUIState,
    onAction: () -> Unit,
) {
    SearchActionIcon(
        modifier = modifier,
        state = state,
        onAction = onAction,
    )
}
