/*
 * Builds a composable lambda that hands Layout the app bar and then the home content, both built
 * from the same settings activity.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.milevo.payapp.menu.mealticket.setting.MealTicketHomeSettingActivity

fun MealTicketHomeSettingContent4(
    setttingsActivity: MealTicketHomeSettingActivity
): @Composable () -> Unit = {
    Layout(
        SettingsAppBarContent(setttingsActivity),
        MealTicketHomeContent(setttingsActivity)
    )
}
