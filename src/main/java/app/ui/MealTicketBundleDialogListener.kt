/*
 * When the meal-ticket bundle dialog is confirmed, launches a fetch coroutine in the view-model
 * scope with the group id and chosen validity period; cancelling does nothing.
 */
package app.ui

import android.content.Context

import androidx.lifecycle.viewModelScope

import com.milevo.payapp.menu.mealticket.bundle.MealTicketBundleActivity

import kotlinx.coroutines.launch

class MealTicketBundleDialogListener(
    private val activity: MealTicketBundleActivity,
    private val bundleInfo: ActivityMealTicketBundleBinding
) : DialogButtonListener2 {

    override fun onClickPositiveButton() {
        // The cast throws unless the activity's view model is a MealTicketViewModel4.
        val viewModel = activity.getViewModel() as MealTicketViewModel4
        val ctx: Context = activity
        // Throws if the activity was started without its intent extra.
        val group = activity.intentExtra!!.mealTicketGroupId
        val validityPeriod = bundleInfo.validityPeriod.value
        viewModel.viewModelScope.launch(
            block = MealTicketFetchCoroutine(viewModel, group, validityPeriod, ctx, null)
        )
    }

    override fun onClickNegativeButton() {
        // No-op
    }
}
