/*
 * Wraps the company search reset as a no-argument function. invoke sends a fixed code to handle,
 * which moves the view model's UI state according to its current value.
 */
package app.ui

import androidx.compose.ui.focus.FocusManager
import kotlin.jvm.internal.Lambda

class CompanySearchResetAction2(
    @JvmField val viewModel: AuthBizUiStates,
    @JvmField val focusManager: FocusManager
) : Lambda<Any?>(0), Function0<Any?> {

    // Runs the action selected by the given code
    private fun handle(i: Int, vararg args: Any?): Any? {
        return when (i % (0x586c8949 xor SwitchKey.get())) {
            6662 -> {
                // An EMPTY search clears focus and returns to IDLE, and a RESULT switches to
                // RE_SEARCH. Every other state is left as it is.
                when (viewModel.uiState.value) {
                    AuthBizUiStates.AuthBizCompanySearchUIState.EMPTY -> {
                        focusManager.clearFocus()
                        viewModel.uiState.value = AuthBizUiStates.AuthBizCompanySearchUIState.IDLE
                    }
                    AuthBizUiStates.AuthBizCompanySearchUIState.RESULT -> {
                        viewModel.uiState.value = AuthBizUiStates.AuthBizCompanySearchUIState.RE_SEARCH
                    }
                    else -> {
                    }
                }
                // Unit signals that the action ran, while a remainder with no matching case yields
                // null.
                Unit
            }
            else -> null
        }
    }

    override fun invoke(): Any? {
        return handle(152222)
    }

    fun dispatch(i: Int, vararg args: Any?): Any? {
        return handle(i, *args)
    }
}
