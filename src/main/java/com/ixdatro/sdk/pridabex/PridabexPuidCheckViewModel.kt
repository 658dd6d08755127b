/*
 * Keeps the PUID screen state in a StateFlow that the repository's status flow feeds, and turns
 * user actions into repository calls launched in viewModelScope. The state starts at StringKey2,
 * and any failing flow resets it there. submitPuid acts only when the state is a LabelledItem: it
 * sends the label and checked terms to the repository, then reloads status on each result.
 */
package com.ixdatro.sdk.pridabex

import android.content.Context

import androidx.lifecycle.viewModelScope

import app.ui.BaseViewModel
import app.ui.DecodeKey
import app.ui.ItemTextMapper
import app.ui.LabelledItem
import app.ui.Marker8
import app.ui.PayUidHolder
import app.ui.SecureSeed
import app.ui.StatusFlowRepository
import app.ui.StringKey2

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PridabexPuidCheckViewModel @Inject constructor(
    private val repository: StatusFlowRepository, // Repository 구현체 주입
    @ApplicationContext private val appContext: Context
) : BaseViewModel() {

    private val _uiState = MutableStateFlow<Marker8>(StringKey2)

    /**
     * With no replay or buffer, an event emitted while nothing collects this flow is dropped.
     */
    private val _events = MutableSharedFlow<PayUidHolder>()

    // 사용자 이벤트를 ViewModel에 전달하는 함수
    fun handleEvent(event: PayUidHolder) {
        viewModelScope.launch {
            _events.emit(event)
        }
    }

    fun updateStringKey2(fluff: String) {
        viewModelScope.launch {
            repository.savePuid(fluff)
        }
    }

    // Pridabex PUID 상태 확인 요청
    fun loadPuidStatus() {
        // Each call starts its own collection, and catch handles only upstream errors, after which
        // that collection ends.
        repository.observeStatus()
            .onEach { status ->
                _uiState.value = status
            }
            .catch {
                _uiState.value = StringKey2
            }
            .launchIn(viewModelScope)
    }

    private fun checkPuid(puid: String) {
        repository.observeDetail(puid)
            .onEach {
                updateStringKey2(puid)
            }
            .catch {
                _uiState.value = StringKey2
            }
            .launchIn(viewModelScope)
    }

    fun submitPuid() {
        // Any other state, including the initial StringKey2, makes submission a no-op.
        if (_uiState.value !is LabelledItem) {
            return
        }

        val currentLabel = (_uiState.value as LabelledItem).label
        val currentId = (_uiState.value as LabelledItem).value.let { item ->
            val key = DecodeKey.current()
            // Unchecked terms are skipped: if terms A, B and C have A and C checked, the id is the
            // mapped A, the separator, then the mapped C, and it is empty when none are checked.
            item.terms.filter { it.isChecked }
                .joinToString(
                    // the separator is kept encoded
                    SecureSeed.decodeString("", ((3432.inv() and key) or (key.inv() and 0xd68)).toShort()),
                    transform = ItemTextMapper
                )
        }

        repository.observeResult(currentLabel, currentId)
            .onEach {
                // Each result emission refreshes the state by starting another status collection.
                loadPuidStatus()
            }
            .catch {
                _uiState.value = StringKey2
            }
            .launchIn(viewModelScope)
    }

    /**
     * Exposes a read-only view, so only this class can change the state.
     */
    val uiState: StateFlow<Marker8>
        get() = _uiState.asStateFlow()
}
