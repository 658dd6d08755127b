/*
 * Requests meal-ticket data through the repository and publishes screen states and one-off events
 * to observers. Set ticketNumber and ticketDescription before calling startLoading or refresh,
 * because both send them as request parameters. Each request emits a loading state on start and
 * then maps the result status to a state. If the flow throws, it emits an error state, and it
 * always emits a closing state on completion, even after an error. Both flows run in
 * viewModelScope.
 */
package app.ui

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.mealticket.type.TICKET_VIEW_TYPE
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class TicketViewModel(
    private val repository: MealTicketDetailRepository = MealTicketDetailRepository()
) : BaseViewModel() {

    var ticketNumber: String = ""
    var ticketDescription: String = ""
    var viewType: TICKET_VIEW_TYPE = TICKET_VIEW_TYPE.DEFAULT

    /**
     * The state starts as NoneObject, and new collectors receive only the latest value.
     */
    private val _uiState = MutableStateFlow<ConstantsBase>(NoneObject)
    val uiState: StateFlow<ConstantsBase> = _uiState.asStateFlow()

    /**
     * With default settings there is no replay, so an event sent while no collector is active is
     * dropped.
     */
    private val _events = MutableSharedFlow<ActionEvent2>()
    val events: SharedFlow<ActionEvent2> = _events.asSharedFlow()

    fun startLoading(context: Context) {
        repository.requestCardWebViewUrl(
            patientNumber = ticketNumber,
            titleJson = ticketDescription
        )
            .onStart { _uiState.emit(GetReferenceFieldId()) }
            .onEach { result ->
                val url = result.data?.url

                when (result.status) {
                    CoroutineApiStatus.SUCCESS -> {
                        // On success this opens the web view from the given context, but only when
                        // a URL came back, and it emits no state for that case.
                        if (url != null) context.startActivity(WebViewNavigationInterceptor.newInstance(context, url))
                    }
                    CoroutineApiStatus.API_ERROR -> _uiState.emit(GetActivityLayoutId())
                    else -> _uiState.emit(DialogMessageClicked2())
                }
            }
            .catch { _uiState.emit(GoogleDriveService()) }
            .onCompletion { _uiState.emit(GoogleDriveService2()) }
            .launchIn(viewModelScope)
    }

    /**
     * Emitting inside viewModelScope lets callers send events without being in a coroutine.
     */
    fun sendEvent(vm: ActionEvent2) {
        viewModelScope.launch {
            _events.emit(vm)
        }
    }

    fun refresh() {
        repository.requestMealTicketDetail(
            patientNumber = ticketNumber,
            titleJson = ticketDescription
        )
            .onStart { _uiState.emit(GetReferenceFieldId()) }
            .onEach { result ->
                val data = result.data

                when (result.status) {
                    // Success assumes the data is non-null. A null payload throws here, and catch
                    // turns that into the GoogleDriveService state.
                    CoroutineApiStatus.SUCCESS -> _uiState.emit(CustomizeErrorMessage(data = data!!))
                    CoroutineApiStatus.API_ERROR -> _uiState.emit(GetActivityLayoutId())
                    else -> _uiState.emit(DialogMessageClicked2())
                }
            }
            .catch { _uiState.emit(GoogleDriveService()) }
            .onCompletion { _uiState.emit(GoogleDriveService2()) }
            .launchIn(viewModelScope)
    }
}
