/*
 * Scan callback that opens the flag screen with true from the merge confirm activity when scanning
 * starts; stopping does nothing.
 */
package app.ui

import com.milevo.payapp.menu.mealticket.merge.confirm.MealTicketMergeConfirmV2Activity

class MealTicketMergeConfirmListener2(
    private val activity: MealTicketMergeConfirmV2Activity
): ScanCallback {
    override fun onStarted() {
        ActivityLauncher7.openFlagScreen(activity, true)
    }

    override fun onStopped() {}
}
