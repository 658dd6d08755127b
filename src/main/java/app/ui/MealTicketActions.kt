/*
 * Starts a meal-ticket merge for the activity's current session and detail once scanning starts;
 * stopping does nothing.
 */
package app.ui

import androidx.lifecycle.viewModelScope

import com.milevo.payapp.menu.mealticket.master.detail.MealTicketMergedDetailV2Activity
import com.milevo.payapp.model.mealticket.master.MealTicketMergedDetail

import kotlinx.coroutines.launch

class MealTicketActions(
    private val activity: MealTicketMergedDetailV2Activity,
    private val detail: MealTicketMergedDetail
): ScanCallback {

    private fun runAction() {
        val vm = MealTicketMergedDetailV2Activity.inject(activity)
        // The `!!` reads throw before any coroutine starts if the activity's session or detail id
        // is still null.
        val sessionId = activity.mSessionId!!
        val couponId = activity.mDetailId!!
        val couponTotalAmount = detail.mTotalPrice

        // All arguments are read before launching, so the coroutine uses those values and is
        // cancelled with the view model's scope.
        vm.viewModelScope.launch {
            mergeMealTicketAction(
                vm = vm,
                sessionId = sessionId,
                couponId = couponId,
                couponTotalAmount = couponTotalAmount
            )
        }
    }

    override fun onStarted() = runAction()
    override fun onStopped() = Unit
}
