package app.ui

import androidx.compose.runtime.MutableState

/**
 * Resets the company search state to idle.
 */
internal class ResetSearchStateAction(
    private val state: MutableState<AuthBizUiStates.AuthBizCompanySearchUIState>
) : Function0<Unit> {

    /**
     * Sets the search state to idle.
     *
     * @return Unit
     */
    override operator fun invoke() {
        this.state.value = AuthBizUiStates.AuthBizCompanySearchUIState.IDLE
    }
}
