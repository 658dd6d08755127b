/*
 * Gathers twelve repository flows into one stream collected in the view model scope, and exposes a
 * payment-info UI state and a loading flag. The view model also accepts invite actions. Errors
 * from any flow go to a shared handler. For two specific error codes, that handler posts a refresh
 * request.
 */
package app.ui

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class FlowViewModel(
    private val repository: ApiFlowProvider = ApiFlowProvider(),
) : BaseViewModel2() {

    companion object {
        /**
         * Only ErrorDetails carrying one of the two listed codes triggers a refresh. Any other
         * throwable is absorbed here without further action.
         */
        private suspend fun handleFlowError(viewModel: FlowViewModel, e: Throwable) {
            if (e is ErrorDetails) {
                when (e.details.code) {
                    9777001, 9777002 -> viewModel.refreshRequests.emit(true)
                }
            }
        }

    }

    private val _uiState = MutableStateFlow(PaymentInfo2())
    val uiState: StateFlow<PaymentInfo2> get() = _uiState.asStateFlow()

    /**
     * With replay of one, the latest refresh request is kept for collectors that subscribe after
     * it was emitted.
     */
    private val refreshRequests = MutableSharedFlow<Boolean>(replay = 1)
    private val swapActions = MutableSharedFlow<InviteAction>()

    private val _loading = mutableStateOf(false)
    val loading: State<Boolean> get() = _loading

    private fun <T> mergeFlows(vararg flows: Flow<T>): Flow<T> {
        // Each source gets its own catch before merging. A failing source therefore ends quietly,
        // and the other sources keep emitting.
        return merge(*flows.map { it.catch { e -> handleFlowError(this@FlowViewModel, e) } }.toTypedArray())
    }

    fun startCollecting() {
        // The history reload is launched first, in its own coroutine, so it runs alongside the
        // merged collection rather than before it.
        reload()

        mergeFlows(
            repository.rewards(),
            repository.history(),
            repository.coupon(),
            repository.alarm(),
            repository.card(),
            repository.banners(),
            repository.member(),
            repository.policies(),
            repository.savings(),
            repository.inquiry(),
            repository.fail(),
            repository.notices()
        )
            .onStart {
                // The loading flag is true from the start of collection.
                _loading.value = true
            }
            .onCompletion {
                // The flag turns false only once every merged flow has completed, or when
                // collection is cancelled with the scope.
                _loading.value = false
            }
            .onEach {
            }
            .launchIn(viewModelScope)
    }

    fun submitAction(action: InviteAction) {
        // Launching a coroutine lets non-suspending callers, such as UI handlers, emit into the
        // shared flow.
        viewModelScope.launch {
            swapActions.emit(action)
        }
    }

    fun reload() {
        viewModelScope.launch {

            repository.historys()
                .catch { e ->
                    handleFlowError(this@FlowViewModel, e)
                }
                .collect {
                }
        }
    }

}
