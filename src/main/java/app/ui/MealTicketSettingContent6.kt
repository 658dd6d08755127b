/*
 * Draws MealTicketSettingContent3 for the given activity inside AppTheme, so the settings content
 * uses the app theme.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.milevo.payapp.menu.mealticket.setting.MealTicketHomeSettingPlaceHolderActivity

@Composable
fun MealTicketSettingContent6(activity: MealTicketHomeSettingPlaceHolderActivity) {
    AppTheme {
        MealTicketSettingContent3(activity)
    }
}
