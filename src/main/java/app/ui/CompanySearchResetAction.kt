package app.ui

import androidx.compose.ui.focus.FocusManager
import app.ui.AuthBizCompanySearchState.AuthBizCompanySearchUIState

/**
 * Action for the company search screen.
 * Behaves differently depending on the current UI state:
 *   - RE_SEARCH → clear focus, restore last query, go back to RESULT.
 *   - Any other state → delegate to the caller-supplied [onDone] callback.
 */
class CompanySearchResetAction(
    val searchState: AuthBizCompanySearchState,
    val focusManager: FocusManager,
    val onDone: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (searchState.uiState.value == AuthBizCompanySearchUIState.RE_SEARCH) {
            focusManager.clearFocus()
            searchState.query.value = searchState.lastQuery.value
            searchState.uiState.value = AuthBizCompanySearchUIState.RESULT
        } else {
            onDone()
        }
    }
}
