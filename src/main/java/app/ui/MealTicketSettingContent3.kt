/*
 * Composable wrapper that renders the splash screen by passing the held activity to the static
 * composeSplashScreen.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.milevo.payapp.menu.mealticket.setting.MealTicketHomeSettingPlaceHolderActivity

class MealTicketSettingContent3(
    val activity: MealTicketHomeSettingPlaceHolderActivity
) {
    @Composable
    fun composeContent() {
        MealTicketHomeSettingPlaceHolderActivity.composeSplashScreen(activity)
    }
}
