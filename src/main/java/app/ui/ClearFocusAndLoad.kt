/*
 * Works as a no-argument callback: it clears the current focus, then launches retrieveSms in the
 * view model's viewModelScope without waiting for it to finish.
 */
package app.ui

import androidx.compose.ui.focus.FocusManager
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

class ClearFocusAndLoad(
    val focusManager: FocusManager,
    val viewModel: SmsVerifyViewModel
) : () -> Unit {
    override fun invoke() {
        focusManager.clearFocus()
        viewModel.viewModelScope.launch { viewModel.retrieveSms() }
    }
}
