/*
 * A callback that finishes the MealTicketHomeV2Activity it was constructed with when invoked.
 */
package app.ui

import com.milevo.payapp.menu.mealticket.home.MealTicketHomeV2Activity

class FinishActivityAction10(
    private val activity: MealTicketHomeV2Activity
) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
