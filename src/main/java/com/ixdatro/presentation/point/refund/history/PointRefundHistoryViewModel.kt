/*
 * observeItems collects the data source's items flow in viewModelScope, so the collection stops
 * when the view model is cleared. _loadingState is true from the start of collection until it
 * ends, whether by completion, failure or cancellation. _uiState takes each non-null entry value
 * and keeps the previous value when an entry's value is null.
 */
package com.ixdatro.presentation.point.refund.history

import androidx.lifecycle.viewModelScope
import app.ui.DataFlowSource
import app.ui.GuideHistory
import app.ui.PromotionViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class PointRefundHistoryViewModel @Inject constructor(
    private val dataSource: DataFlowSource
) : PromotionViewModel() {
    val _uiState = MutableStateFlow<GuideHistory?>(null)

    val _loadingState = MutableStateFlow(false)

    fun observeItems() {
        dataSource.getItemsFlow()
            .onStart { _loadingState.value = true }
            .onEach { entry -> entry.value?.let { _uiState.value = it } }
            .onCompletion { _loadingState.value = false }
            .catch { }
            .launchIn(viewModelScope)
    }
}
