/*
 * Applies an ApiResponse3 to OfflinePaymentViewModel. A success response changes the badge in the
 * UI state, and a failure response becomes a DISMISS confirm dialog event.
 */
package app.ui

import com.ixdatro.payco.ui.activity.ConfirmActionType
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.flow.update

/**
 * Updates the account info in the UI state on success, otherwise emits a confirm dialog event.
 */
class StateUpdateJob(private val viewModel: OfflinePaymentViewModel) {
    suspend fun handleEvent(event: ApiResponse3) {
        if (event.isSuccessCode()) {
            viewModel._uiState.update {
                // Sentinel3 becomes a new HomeSettingState, an existing HomeSettingState keeps its
                // other fields, and any other state throws.
                when (viewModel.uiState.value) {
                    ChargeSelectState.Sentinel3 -> {
                        // A null result gives a null badge, and a result of any other type throws
                        // ClassCastException.
                        ChargeSelectState.HomeSettingState(
                            badge = event.result as ChargeAccountInfo?
                        )
                    }
                    is ChargeSelectState.HomeSettingState -> {
                        (viewModel.uiState.value as ChargeSelectState.HomeSettingState).copy(badge = event.result as ChargeAccountInfo?)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        } else {
            // A null message falls back to empty text.
            viewModel.events.emit(ConfirmDialogData(event.message ?: "", ConfirmActionType.DISMISS))
        }
    }
}
