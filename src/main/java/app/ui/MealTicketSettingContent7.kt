/*
 * Renders the meal ticket setting screen for the given activity, wrapped in the app theme.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.milevo.payapp.menu.mealticket.setting.MealTicketHomeSettingPlaceHolderActivity

class MealTicketSettingContent7(private val activity: MealTicketHomeSettingPlaceHolderActivity) {
    @Composable
    fun Content() {
        AppTheme {
            MealTicketSettingScreen(activity)
        }
    }
}
