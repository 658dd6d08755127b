/*
 * Keeps payment screen state in one StateFlow and fills it from repository flows. load, refresh
 * and search each start their own collector in viewModelScope that copies results or error
 * messages into the state. reset combines four flows into one snapshot and overwrites connection,
 * event text, summary and accounts. Every call launches a new collection, and earlier ones keep
 * running until viewModelScope is cancelled.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

class OfflinePaymentViewModel(
    private val repository: PaymentFlowRepository = PaymentFlowRepository(),
) : BaseViewModel() {

    private val _uiState = MutableStateFlow<PaymentUiState>(initialPaymentUiState)
    /**
     * Read-only view of _uiState; writes go through _uiState.update, which applies each copy
     * against the latest state.
     */
    val uiState: StateFlow<PaymentUiState>
        get() = _uiState.asStateFlow()
    val events = MutableSharedFlow<PaymentEventSink>()

    /**
     * Every emission turns isLoading off, on success or failure; a success replaces accounts and
     * the selected account but keeps any earlier error, and thrown exceptions are dropped by
     * catch.
     */
    fun load() {
        repository.fetchInitialAccounts(refresh = true)
            .onEach { result ->
                _uiState.update { it.copy(isLoading = false) }
                result
                    .onSuccess { data ->
                        _uiState.update {
                            it.copy(
                                accounts = data.accounts,
                                selectedAccount = data.selectedAccount,
                            )
                        }
                    }
                    .onFailure { throwable ->
                        _uiState.update { it.copy(error = throwable.message) }
                    }
            }
            .catch {
                // Errors from the initial load are ignored here.
            }
            .launchIn(viewModelScope)
    }

    /**
     * Each summary replaces the current one and clears error; a thrown exception stores its
     * message and ends this collection, so later summaries need another refresh call.
     */
    fun refresh() {
        repository.observeSummary()
            .onEach { summary ->
                _uiState.update {
                    it.copy(
                        summary = summary,
                        error = null,
                    )
                }
            }
            .catch { throwable ->
                _uiState.update { it.copy(error = throwable.message) }
            }
            .launchIn(viewModelScope)
    }

    fun search(query: String?) {
        // A null query is searched as the empty string.
        repository.searchTransactions(query ?: "")
            .onEach { result ->
                result
                    .onSuccess { data ->
                        _uiState.update {
                            it.copy(
                                searchResults = data,
                                error = null,
                            )
                        }
                    }
                    .onFailure { throwable ->
                        _uiState.update { it.copy(error = throwable.message) }
                    }
            }
            .catch { throwable ->
                _uiState.update { it.copy(error = throwable.message) }
            }
            .launchIn(viewModelScope)
    }

    fun reset() {
        // combine emits nothing until all four flows have emitted once, then again whenever any
        // emits, using the latest of the others; each snapshot clears error, query and
        // searchResults, and a BalanceUpdated with amount 500 becomes "Balance: 500".
        combine(
            repository.connectionState().catch { emit(RepositoryConnectionState.Idle) },
            repository.eventStream().catch { emit(RepositoryEvent.Sync("idle")) },
            repository.fetchInitialAccounts(refresh = true).catch { throwable ->
                _uiState.update { it.copy(error = throwable.message) }
                // Emitting a failure keeps the accounts slot filled; getOrNull then returns null
                // and the current accounts and selection stay.
                emit(Result.failure(throwable))
            },
            repository.observeSummary().catch { emit(PaymentSummary(0, 0)) },
        ) { connection, event, accounts, summary ->
            PaymentFlowSnapshot(
                connection = connection,
                event = event,
                accounts = accounts,
                summary = summary,
            )
        }
            .onEach { snapshot ->
                _uiState.update { current ->
                    current.copy(
                        connectionState = snapshot.connection,
                        lastEventDescription = when (snapshot.event) {
                            is RepositoryEvent.BalanceUpdated -> "Balance: ${snapshot.event.amount}"
                            is RepositoryEvent.TransactionResult -> "Tx ${snapshot.event.id} -> ${snapshot.event.status}"
                            is RepositoryEvent.Sync -> snapshot.event.message
                        },
                        summary = snapshot.summary,
                        accounts = snapshot.accounts.getOrNull()?.accounts ?: current.accounts,
                        selectedAccount = snapshot.accounts.getOrNull()?.selectedAccount
                            ?: current.selectedAccount,
                        error = null,
                        query = "",
                        searchResults = emptyList(),
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Latest value from each combined flow; accounts stays a Result so failure can be told apart
     * from data.
     */
    private data class PaymentFlowSnapshot(
        val connection: RepositoryConnectionState,
        val event: RepositoryEvent,
        val accounts: Result<AccountsPayload>,
        val summary: PaymentSummary,
    )
}
