/*
 * Shows the meal ticket home setting content for the given activity, wrapped in the app theme.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.milevo.payapp.menu.mealticket.setting.MealTicketHomeSettingActivity

class MealTicketHomeSettingContent2(private val activity: MealTicketHomeSettingActivity) {
    @Composable
    fun renderContent() {
        AppTheme {
            MealTicketHomeSettingContent4(activity = activity)
        }
    }
}
