/*
 * Reacts to a meal ticket error code by closing the detail activity and showing that code as a
 * resource alert. It does this only for the already-used and unavailable-time codes, and any other
 * code, null included, does nothing.
 */
package app.ui

import com.milevo.payapp.menu.mealticket.master.detail.MealTicketMergedDetailV2Activity

class MealTicketErrorHandler2(private val activity: MealTicketMergedDetailV2Activity) : (Int?) -> Unit {
    override fun invoke(resId: Int?) {
        when (resId) {
            MealTicketError.ERROR_CODE.ALREADY_USED.errorCode,
            MealTicketError.ERROR_CODE.UNAVAILABLE_TIME.errorCode -> {
                activity.finish()
                ActivityLauncher7.showResourceAlert(activity, resId!!)
            }
        }
    }
}
