/*
 * Loads point detail data by merging five injected sources into one stream. loadPointDetail
 * combines their flows, runs four of them upstream on the IO dispatcher, and collects in
 * viewModelScope, so collection stops when the view model is cleared.
 */
package com.ixdatro.presentation.point.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import app.ui.MenuRepository
import app.ui.NoneValue
import app.ui.PointDetailFlowSource
import app.ui.PointDetailFlowSource2
import app.ui.PointDetailFlowSource3
import app.ui.PointDetailState
import app.ui.PointDetailUseCase
import app.ui.PromotionViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onStart

class PointDetailViewModel @Inject constructor(
    private val savedState: SavedStateHandle,
    private val pointSource: PointDetailUseCase,
    private val detailRepository: PointDetailFlowSource2,
    private val balanceSource: PointDetailFlowSource3,
    private val policySource: MenuRepository,
    private val userSource: PointDetailFlowSource
) : PromotionViewModel() {

    /**
     * Holds the screen state, starting at NoneValue before any load.
     */
    private val uiState = MutableStateFlow<PointDetailState>(NoneValue)

    fun loadPointDetail() {
        // combine waits until all five flows have emitted once, then emits on every later emission
        // with the latest value of each; an exception from any source ends the combined stream at
        // catch.
        combine(
            pointSource.getPointDetailFlow(),
            detailRepository.getPointDetailFlow()
                .flowOn(Dispatchers.IO),
            balanceSource.getPointDetailFlow()
                .flowOn(Dispatchers.IO),
            policySource.getPointPolicyFlow()
                .flowOn(Dispatchers.IO),
            userSource.observePointDetails()
                .flowOn(Dispatchers.IO)
        ) { pointFlow, detailFlow, balanceFlow, policyFlow, userFlow -> }
            .onStart { }
            .catch { exception -> }
            .launchIn(viewModelScope)
    }
}
