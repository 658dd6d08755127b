/*
 * Bottom sheet listener where only the positive button does work: it launches a
 * MealTicketCancelCoroutine for the ticket's group and merged ids in the view model scope.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import com.milevo.payapp.model.mealticket.MealTicket
import kotlinx.coroutines.launch

class MealTicketDialogHandler(
    private val fragment: HostFragment5,
    private val mealTicket: MealTicket
) : BottomSheetListener {
    override fun onClickPositiveButton() {
        val viewModel = fragment.getViewModel()
        // The context is resolved before launching; requireContext throws if the fragment is no
        // longer attached.
        val context = fragment.requireContext()
        viewModel.viewModelScope.launch(block = MealTicketCancelCoroutine(
            viewModel = viewModel,
            mealTicketGroupId = mealTicket.mMealTicketGroupId,
            mealticketMergedId = mealTicket.mMealTicketMergedId,
            context = context
        ))
    }

    override fun onClickNegativeButton() = Unit

    override fun onBottomSheetDialogShow() = Unit

    override fun onBottomSheetDialogDismiss() = Unit
}
