/*
 * Handles the meal ticket bundle confirmation sheet. Only the positive button does anything: it
 * launches the bundle request coroutine in the activity's view model scope.
 */
package app.ui

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.milevo.payapp.menu.mealticket.bundle.MealTicketBundleCompleteActivity
import kotlinx.coroutines.launch

class MealTicketCompleteListener(val activity: MealTicketBundleCompleteActivity) : BottomSheetListener {
    override fun onClickNegativeButton() {}

    override fun onClickPositiveButton() {
        var viewModel = activity.getViewModel() as MealTicketBundleViewModel
        val context: Context = activity
        // These values are read before the launch, and the !! operator throws at this point if the
        // activity has no bundleId or requestKey.
        val bundleId = activity.bundleId!!
        val requestKey = activity.requestKey!!
        viewModel.viewModelScope.launch {
            MealTicketBundleRequestCoroutine(viewModel, bundleId, requestKey, context)
        }
    }

    override fun onBottomSheetDialogShow() {}

    override fun onBottomSheetDialogDismiss() {}
}
