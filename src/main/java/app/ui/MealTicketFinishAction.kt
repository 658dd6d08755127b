/*
 * Callable that opens the notices screen and then finishes the meal ticket home activity.
 */
package app.ui

import com.milevo.payapp.menu.mealticket.home.MealTicketHomeV2Activity

class MealTicketFinishAction(val activity: MealTicketHomeV2Activity) : () -> Unit {
    override fun invoke() {
        ActivityLauncher.openNotices(activity)
        activity.finish()
    }
}
