/*
 * Runs a repository request and exposes its progress as Compose state. runRequest collects the
 * repository's flow in viewModelScope with upstream work on the IO dispatcher, and only that
 * pipeline writes isLoading, errorMessage and resultState.
 */
package com.ixdatro.presentation.common.virtualkeypad

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope

import app.ui.ListKeyPair
import app.ui.MenuEntry
import app.ui.PromotionViewModel
import app.ui.RemoteHistoryFlowSource

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class PaycoNumberKeypadViewModel @Inject constructor(
    private val repository: RemoteHistoryFlowSource
) : PromotionViewModel() {

    var inputBuffer: String = ""
        private set
    private var pinInput: String? = null
    var isLoading by mutableStateOf(value = false)
        private set
    var errorMessage by mutableStateOf<String?>(value = null)
        private set
    var resultState by mutableStateOf<MenuEntry<ListKeyPair>?>(value = null)
        private set

    fun runRequest(pinInput: String, bioAuthInput: String? = null) {
        // onStart clears the old error and sets isLoading; each value clears isLoading and
        // replaces resultState; an exception clears isLoading and stores its message, which may be
        // null. Each call starts a separate collection.
        repository.createRequestFlow(pinInput, bioAuthInput)
            .flowOn(Dispatchers.IO)
            .onStart  { isLoading = true; errorMessage = null }
            .onEach   { result -> isLoading = false; resultState = result }
            .catch    { throwable -> isLoading = false; errorMessage = throwable.message }
            .launchIn(viewModelScope)
    }
}
