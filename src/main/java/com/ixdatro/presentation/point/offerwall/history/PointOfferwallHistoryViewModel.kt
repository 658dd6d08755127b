package com.ixdatro.presentation.point.offerwall.history

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.ui.ChargeListRepository
import app.ui.ConfirmRequest
import app.ui.CouponListRepository
import app.ui.FlowRepository
import app.ui.ItemFlowRepository
import app.ui.MarkerInterface4
import app.ui.MenuNode
import app.ui.MenuScreen
import app.ui.PromotionViewModel
import app.ui.Sentinel6
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import app.ui.PointInfo
class PointOfferwallHistoryViewModel @Inject constructor(
    private val repository: CouponListRepository,
    private val offerwallRepository: FlowRepository,
    private val pointUseCase: ItemFlowRepository,
    private val historyUseCase: ChargeListRepository
) : PromotionViewModel() {
    private var cursor: String? = null
    private var keyword: String? = null

    private val _uiState: MutableStateFlow<MenuNode> = MutableStateFlow(Sentinel6)
    fun getUiState(): StateFlow<MenuNode> = _uiState.asStateFlow()

    fun load() {
        combine(
            repository.fetchCoupons(cursor, keyword),
            pointUseCase.getItemFlow()
            , ::Pair)
            .onEach { (widgets, point) ->
                _uiState.update {
                    (it as MenuScreen).copy(
                        count = widgets.totalCount,
                        nextCursor = widgets.nextCursor,
                        title = widgets.currentPromotionType,
                        subtitle = widgets.promotionTypes?.totalCount.toString(),
                        labels = widgets.promotionTypes?.items,
                        cards = widgets.items,
                        header = PointInfo(
                            accumulatedPoint = point.accumulatedPoint,
                            expectedExpirationPoint = point.amountToExpire,
                            expectedExpirationPointDate = point.expirationDate
                        )
                    )
                }
            }
            .catch {
                Log.d(
                    PromotionViewModel.TAG,
                    "load: on stateFlow error [ from combine() ] with : " + it.toString()
                )
            }
            .launchIn(viewModelScope)
    }

    fun loadNextPage() {
        val uiState = _uiState.value as MenuScreen
        // the next page is requested with the current page number plus one
        val nextPage = uiState.page + 1
        offerwallRepository.loadItems(
            promotionType = uiState.title!!,
            fromDate = uiState.footer!!.fromDate,
            toDate = uiState.footer!!.toDate,
            page = nextPage,
            pageSize = uiState.pageSize
        )
            .onStart {
                _uiState.update {
                    ((it as MenuScreen).copy(
                        isLoading = true
                    ))
                }
            }
            .onCompletion { cause ->
                if (cause == null) {
                    Log.d(TAG, "loadPage: on Completion")
                    _uiState.update {
                        (it as MenuScreen).copy(
                            isLoading = false
                        )
                    }
                }
            }
            .onEach { cards ->
                _uiState.update {
                    (it as MenuScreen).copy(
                        cards = it.cards!!.plus(cards.items),
                        nextCursor = cards.nextCursor,
                        page = nextPage
                    )
                }
            }
            .catch {
                Log.d(TAG, "loadPage: on stateFlow error with : " + it.toString())
            }
            .launchIn(viewModelScope)
    }

    fun select(
        isCategoryChange : String? = null,
        isPeriodChange : String? = null
    ) {

        if (_uiState.value is MenuScreen) {
            if (isCategoryChange != null) {
                val uiState = (_uiState.value as MenuScreen)
                _uiState.value = uiState.copy(
                    title = isCategoryChange,
                    labels = uiState.labels?.map { item ->
                        item.copy(selected = item.code == isCategoryChange)
                    }
                )
            }

            if (isPeriodChange != null) {
                val uiState = (_uiState.value as MenuScreen)
                _uiState.value = uiState.copy(
                    footer = uiState.sections?.firstOrNull {item ->
                        item.fromDate == isPeriodChange
                    }
                )
            }

            val uiState = (_uiState.value as MenuScreen)
            historyUseCase.fetchChargeItems(
                promotionType = uiState.title,
                fromDate = uiState.footer?.fromDate,
                toDate = uiState.footer?.toDate
            )
                .onStart {
                    _uiState.update {
                        (it as MenuScreen).copy(
                            isLoading = true,
                            cards = emptyList()
                        )
                    }
                }
                .onCompletion { cause ->
                    if (cause == null) {
                        _uiState.update {
                            (it as MenuScreen).copy(
                                isLoading = false
                            )
                        }
                    }
                }
                .onEach { item ->
                    _uiState.update {
                        (it as MenuScreen).copy(
                            nextCursor = item.nextCursor,
                            count = item.totalCount,
                            cards = item.items
                        )
                    }
                }
                .catch {
                    Log.d(TAG, "stateFlow error : " + it.toString())
                }
                .launchIn(viewModelScope)
        }


    }


    private val _eventFlow = MutableSharedFlow<MarkerInterface4>()
    private val _sideEffect = MutableSharedFlow<ConfirmRequest>(replay = 1)
    fun refresh() {
        if (_uiState.value is MenuScreen) {
            val currentState = _uiState.value as MenuScreen
            combine(
                repository.fetchCoupons(
                    promotionType = currentState.title,
                    fromDate = currentState.footer?.fromDate
                ),
                pointUseCase.getItemFlow()
                , ::Pair)
                .onEach { (widgets, point) ->
                    _uiState.update {
                        (it as MenuScreen).copy(
                            count = widgets.totalCount,
                            nextCursor = widgets.nextCursor,
                            title = widgets.currentPromotionType,
                            subtitle = widgets.promotionTypes?.totalCount.toString(),
                            labels = widgets.promotionTypes?.items,
                            cards = widgets.items,
                            header = PointInfo(
                                accumulatedPoint = point.accumulatedPoint,
                                expectedExpirationPoint = point.amountToExpire,
                                expectedExpirationPointDate = point.expirationDate
                            )
                        )
                    }
                }
                .catch {
                    Log.d(
                        PromotionViewModel.TAG,
                        "load: on stateFlow error [ from combine() ] with : " + it.toString()
                    )
                }
                .launchIn(viewModelScope)
        }
    }

    fun handleEvent(event: MarkerInterface4) {
        viewModelScope.launch {
            _eventFlow.emit(event)
        }
    }
}
