/*
 * A no-argument callback that closes the meal ticket home setting screen by finishing its
 * activity.
 */
package app.ui

import com.milevo.payapp.menu.mealticket.setting.MealTicketHomeSettingActivity

internal class MealTicketFinishLambda(private val activity: MealTicketHomeSettingActivity) : Function0<Unit> {
    override fun invoke() {
        activity.finish()
    }
}
