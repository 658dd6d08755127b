/*
 * On a clear action, resets the company search state: RESULT moves to RE_SEARCH and EMPTY moves to
 * IDLE. Other states, or a false flag, leave it unchanged.
 */
package app.ui

class SearchStateResetter(val viewModel: AuthBizUiStates) : (Boolean) -> Unit {
    override fun invoke(isClearAction: Boolean) {
        if (viewModel.state.value == AuthBizUiStates.AuthBizCompanySearchUIState.RESULT) {
            if (isClearAction) viewModel.state.value = AuthBizUiStates.AuthBizCompanySearchUIState.RE_SEARCH
        } else if (viewModel.state.value == AuthBizUiStates.AuthBizCompanySearchUIState.EMPTY) {
            if (isClearAction) viewModel.state.value = AuthBizUiStates.AuthBizCompanySearchUIState.IDLE
        }
    }
}
