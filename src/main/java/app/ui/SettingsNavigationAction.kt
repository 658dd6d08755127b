/*
 * When invoked, builds an intent with BizMultiCompaniesSettingActivity.createIntent from the given
 * activity and passes it to start.
 */
package app.ui

import com.milevo.payapp.menu.mealticket.BizMultiCompaniesSettingActivity
import com.milevo.payapp.menu.mealticket.setting.MealTicketHomeSettingActivity

class SettingsNavigationAction(private val activity: MealTicketHomeSettingActivity) : () -> Unit {
    override fun invoke() {
        val intent = BizMultiCompaniesSettingActivity.createIntent(activity)
        BizMultiCompaniesSettingActivity.start(activity, intent)
    }
}
