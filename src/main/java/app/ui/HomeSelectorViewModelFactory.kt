/*
 * Function object that creates a new MealTicketLifecycleObserver bound to the given
 * HomeSelectorActivity on each call.
 */
package app.ui

import com.milevo.payapp.menu.setting.app.HomeSelectorActivity

class HomeSelectorViewModelFactory(private val callback: HomeSelectorActivity) :
    () -> MealTicketLifecycleObserver {
    override fun invoke(): MealTicketLifecycleObserver {
        return MealTicketLifecycleObserver(callback)
    }
}
