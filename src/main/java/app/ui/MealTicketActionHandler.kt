/*
 * Reacts to a bottom-sheet dialog where only the positive button acts, starting a meal-ticket
 * collection coroutine in the fragment's view model scope.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import com.milevo.payapp.model.mealticket.MealTicket
import kotlinx.coroutines.launch

class MealTicketActionHandler(
    val ticket: MealTicket?,
    val fragment: BizWelfareHomeFragment,
) : BottomSheetListener {
    override fun onBottomSheetDialogDismiss() {}
    override fun onBottomSheetDialogShow() {}
    override fun onClickNegativeButton() {}
    override fun onClickPositiveButton() {
        // A null ticket makes the click a no-op; requireContext is read at click time and throws
        // if the fragment is detached.
        ticket?.let { ticket ->
            fragment.viewModel.viewModelScope.launch(
                block = CollectMealTicketCoroutine(
                    fragment.viewModel,
                    ticket.mMealTicketGroupId,
                    ticket.mMealTicketId,
                    ticket.mMealTicketMergedId,
                    fragment.requireContext()
                )
            )
        }
    }
}
