/*
 * Returns a new MealTicketLifecycleObserver bound to the given activity on every invocation, so it
 * can serve as a factory lambda.
 */
package app.ui

import com.milevo.payapp.menu.setting.termsnpolicy.main.PaycoInfoActivity

class InfoScreenFactory(
    val activity: PaycoInfoActivity
) : () -> MealTicketLifecycleObserver {
    override fun invoke(): MealTicketLifecycleObserver {
        return MealTicketLifecycleObserver(activity)
    }
}
