/*
 * Exposes invoice info as Compose state, which refresh reloads on viewModelScope.
 */
package app.ui

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

class LaunchingViewModel(private val repository: ApiCalls = ApiCalls()) : BaseViewModel() {
	val state = mutableStateOf<ApiResponse<InvoiceInfo>?>(null)

	fun refresh() {
		viewModelScope.launch {
			// A failed fetch yields null and clears any earlier value; with overlapping refreshes,
			// the last to finish wins.
			state.value = repository.fetch().getOrNull()
		}
	}
}
