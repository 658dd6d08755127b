/*
 * Handles the meal ticket detail bottom sheet; only the positive button acts, launching a
 * separate-all run for the activity's group and session.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import com.milevo.payapp.menu.mealticket.master.detail.MealTicketMergedDetailV2Activity
import kotlinx.coroutines.launch

class MealTicketDetailSheetListener(private val activity: MealTicketMergedDetailV2Activity) :
    BottomSheetListener {

    override fun onClickPositiveButton() {
        val viewModel = activity.getViewModel()
        // mGroupId and mSessionId must be set before the click; the coroutine ends if the view
        // model is cleared.
        viewModel.viewModelScope.launch { SeparateAllLambda(viewModel, activity.mGroupId!!,
            activity.mSessionId!!
        ).runSeparateAll() }
    }

    /**
     * Declining does nothing.
     */
    override fun onClickNegativeButton() {
    }

    override fun onBottomSheetDialogShow() = Unit

    override fun onBottomSheetDialogDismiss() = Unit
}
