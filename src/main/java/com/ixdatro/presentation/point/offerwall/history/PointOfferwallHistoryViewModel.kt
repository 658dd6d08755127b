/*
 * Keeps the state of a paged, filterable list screen in one StateFlow and rebuilds it from
 * repository flows. _uiState starts as Sentinel6 and becomes a MenuScreen only after load emits.
 * loadNextPage casts without checking, so it must not run before that; select and refresh do
 * nothing until then. Each loader starts its own collection in viewModelScope, so calling one
 * again while an earlier one runs leaves both writing state, and errors are logged rather than
 * rethrown.
 */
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
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PointOfferwallHistoryViewModel @Inject constructor(
    private val repository: CouponListRepository,
    private val offerwallRepository: FlowRepository,
    private val pointUseCase: ItemFlowRepository,
    private val historyUseCase: ChargeListRepository
) : PromotionViewModel() {
    private var cursor: String? = null
    private var keyword: String? = null

    private val _uiState: MutableStateFlow<MenuNode> = MutableStateFlow(Sentinel6)
    fun getUiState(): StateFlow<MenuNode> = _uiState

    fun load() {
        // Pairs the latest coupon result with the latest item-flow value; a new pair is emitted
        // whenever either side emits, once both have emitted at least once.
        combine(
            repository.fetchCoupons(cursor, keyword),
            pointUseCase.getItemFlow()
            , ::Pair)
            .onEach { (widgets, point) ->
                _uiState.value = (widgets.value ?: MenuScreen()).copy(
                    header = point.value?.header
                )
            }
            .catch {
                // The error is swallowed here, so the collection ends and the state keeps its last
                // value.
                Log.d(
                    TAG,
                    "load: on stateFlow error [ from combine() ] with : " + it.toString()
                )
            }
            .launchIn(viewModelScope)
    }

    fun loadNextPage() {
        // Throws ClassCastException if load has not yet produced a MenuScreen.
        val uiState = _uiState.value as MenuScreen
        // the next page is requested with the current page number plus one
        val nextPage = uiState.count + 1
        // title and footer must be non-null here or the !! throws before any request is made.
        offerwallRepository.loadItems(
            uiState.title!!,
            uiState.footer!!.fromDate,
            uiState.footer!!.toDate,
            nextPage,
            uiState.subtitle
        )
            .onStart {
                // visible is raised before the request so the screen can show loading while the
                // page is fetched.
                _uiState.update {
                    ((it as MenuScreen).copy(
                        visible = true
                    ))
                }
            }
            .onCompletion { cause ->
                if (cause == null) {
                    Log.d(TAG, "loadPage: on Completion")
                    // Only a normal completion clears visible.
                    _uiState.update {
                        (it as MenuScreen).copy(
                            visible = false
                        )
                    }
                }
            }
            .onEach { cards ->
                _uiState.update {
                    (it as MenuScreen).copy(
                        actions = it.actions.orEmpty().plus(cards.value?.actions.orEmpty()),
                        subtitle = cards.value?.subtitle,
                        enabled = cards.value?.enabled ?: false,
                        count = nextPage
                    )
                }
            }
            .catch {
                // Any failure from loadItems or from the casts in the steps above ends up here.
                Log.d(TAG, "loadPage: on stateFlow error with : " + it.toString())
            }
            .launchIn(viewModelScope)
    }

    /**
     * Either argument may be given alone, both, or neither; with neither the current filter is
     * simply fetched again.
     */
    fun select(
        isCategoryChange : String? = null,
        isPeriodChange : String? = null
    ) {

        if (_uiState.value is MenuScreen) {
            if (isCategoryChange != null) {
                // Marks exactly the labels whose filterCode equals the new code, so at most those
                // stay selected, and stores the code as title.
                val uiState = (_uiState.value as MenuScreen)
                _uiState.value = uiState.copy(
                    title = isCategoryChange,
                    labels = uiState.labels?.map { item ->
                        item.copy(isSelected = item.filterCode == isCategoryChange)
                    }
                )
            }

            if (isPeriodChange != null) {
                // Reads the state after the category step, so both changes combine. footer becomes
                // null when no section has that fromDate, and the fetch below then gets a null
                // date.
                val uiState = (_uiState.value as MenuScreen)
                _uiState.value = uiState.copy(
                    footer = uiState.sections?.firstOrNull {item ->
                        item.fromDate == isPeriodChange
                    }
                )
            }

            val uiState = (_uiState.value as MenuScreen)
            historyUseCase.fetchChargeItems(
                uiState.title,
                uiState.footer?.fromDate
            )
                .onStart {
                    // Clears the old actions so results from the previous filter are not shown
                    // with the new ones.
                    _uiState.update {
                        (it as MenuScreen).copy(
                            visible = true,
                            actions = emptyList()
                        )
                    }
                }
                .onCompletion { cause ->
                    if (cause == null) {
                        // Only a normal completion clears visible.
                        _uiState.update {
                            (it as MenuScreen).copy(
                                visible = false
                            )
                        }
                    }
                }
                .onEach { item ->
                    _uiState.update {
                        (item.value ?: it as MenuScreen).copy(
                            header = (it as MenuScreen).header,
                            visible = it.visible
                        )
                    }
                }
                .catch {
                    // Errors from the fetch are only logged; the state keeps its last value.
                    Log.d(TAG, "stateFlow error : " + it.toString())
                }
                .launchIn(viewModelScope)
        }


    }


    private val _eventFlow = MutableSharedFlow<MarkerInterface4>()
    /**
     * Keeps the latest value for new collectors because replay is 1.
     */
    private val _sideEffect = MutableSharedFlow<ConfirmRequest>(replay = 1)
    fun refresh() {
        if (_uiState.value is MenuScreen) {
            val currentState = _uiState.value as MenuScreen
            // Unlike load, this uses the current title and period, and keeps the current state
            // when widgets.value is null instead of falling back to an empty MenuScreen.
            combine(
                repository.fetchCoupons(
                    currentState.title,
                    currentState.footer?.fromDate
                ),
                pointUseCase.getItemFlow()
                , ::Pair)
                .onEach { (widgets, point) ->
                    _uiState.update {
                        (widgets.value ?: it as MenuScreen).copy(
                            header = point.value?.header
                        )
                    }
                }
                .catch {
                    Log.d(
                        TAG,
                        "load: on stateFlow error [ from combine() ] with : " + it.toString()
                    )
                }
                .launchIn(viewModelScope)
        }
    }

    /**
     * Emitting inside launch lets callers avoid suspending. With no collector and no replay on
     * _eventFlow, the emitted event is not kept.
     */
    fun handleEvent(event: MarkerInterface4) {
        viewModelScope.launch {
            _eventFlow.emit(event)
        }
    }

    companion object {
        /**
         * The simple class name tags every Log.d call in this class.
         */
        private val TAG: String = PointOfferwallHistoryViewModel::class.java.simpleName
    }
}
