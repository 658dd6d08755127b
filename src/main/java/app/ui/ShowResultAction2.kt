/*
 * Action that switches the company search UI state to RESULT, so composables reading that
 * MutableState recompose.
 */
package app.ui

import androidx.compose.runtime.MutableState

class ShowResultAction2(val resultState: MutableState<AuthBizUiStates.AuthBizCompanySearchUIState>) : () -> Unit {
    override fun invoke() {
        resultState.value = AuthBizUiStates.AuthBizCompanySearchUIState.RESULT
    }
}
