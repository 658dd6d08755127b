package app.ui

import androidx.lifecycle.viewModelScope
import com.milevo.payapp.menu.mealticket.bring.history.MealTicketBringHistoryActivity
import kotlinx.coroutines.launch

/**
 * Answers a history request by starting coroutine work in the activity's view model.
 */
class MealTicketHistoryLauncher(private val activity: MealTicketBringHistoryActivity) : MealTicketHistoryCallback {
    override fun requestHistory(requestId: Int) {
        val viewModel = MealTicketBringHistoryActivity.getViewModel(activity)
        // Work launched in viewModelScope is cancelled when the view model is cleared, so it can
        // outlive the request call but not the view model.
        viewModel.viewModelScope.launch { PointDeliverySubmitCoroutine(viewModel, requestId).runSuspend() }
    }
}
