/*
 * A sheet callback that, when started, asks the activity's view model for master history using its
 * target number and the typed amount.
 */
package app.ui

import com.milevo.payapp.menu.mealticket.merge.delivery.MealTicketDeliveryV2Activity

class MealTicketDeliveryCallback(
    val activity: MealTicketDeliveryV2Activity,
    val binding: MealTicketDeliveryBinding,
) : BundleSheetCallback {
    /**
     * targetNo must be set beforehand, because !! throws NullPointerException on null. The amount
     * is passed as raw text.
     */
    override fun onStarted() {
        (activity).getViewModel().requestMasterHistory(
            activity = activity,
            targetNo = activity.targetNo!!,
            amountText = binding.amountInput.text.toString(),
        )
    }

    /**
     * Stopping needs no action.
     */
    override fun onStopped() {}
}
