/*
 * On creation it starts collecting the send-money flow in viewModelScope, which ends the
 * collection when the view model is cleared. Each emission is turned into JSON text by a new Gson
 * instance and stored in _uiState, and uiState exposes the same flow read-only. uiState holds its
 * initial value until the first emission.
 */
package com.ixdatro.presentation.test

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.SendMoneyInfoFlow
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class HiltTestViewModel @Inject constructor(
    private val sendMoneyInfoFlow: SendMoneyInfoFlow,
) : ViewModel() {

    @JvmField
    val _uiState = MutableStateFlow("")

    val uiState: StateFlow<String> = _uiState

    init {
        sendMoneyInfoFlow.getSendMoneyFlow()
            .onEach { _uiState.value = Gson().toJson(it) }
            .launchIn(viewModelScope)
    }
}
