/*
 * A no-argument action that switches the company search screen's UI state to RESULT when invoked.
 */
package app.ui

import androidx.compose.runtime.MutableState

private class ShowResultStateAction(private val state: MutableState<AuthBizCompanySearchScreen.AuthBizCompanySearchUIState>) :
    () -> Unit {
    override fun invoke() {
        state.value = AuthBizCompanySearchScreen.AuthBizCompanySearchUIState.RESULT
    }
}
