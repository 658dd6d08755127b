/*
 * Wraps the meal ticket home content in the app theme and passes the activity into it.
 */
package app.ui

import androidx.compose.runtime.Composable

import com.milevo.payapp.menu.mealticket.home.MealTicketHomeV2Activity

class MealTicketHomeContentLambda(val activity: MealTicketHomeV2Activity) {
    @Composable
    fun Content() {
        AppTheme {
            MealTicketHomeContent(activity = activity)
        }
    }
}
