/*
 * Wraps a MealTicketDetailV2Activity as a no-argument function that finishes it when invoked.
 */
package app.ui

import com.milevo.payapp.menu.mealticket.detail.MealTicketDetailV2Activity

class FinishActivityAction44(private val activity: MealTicketDetailV2Activity) :
    () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
