/*
 * Wraps content for the given activity in AppTheme to render the detail screen.
 */
package app.ui

import androidx.compose.runtime.Composable

import com.milevo.payapp.menu.mealticket.detail.MealTicketDetailV2Activity

@Composable
fun MealTicketDetailContent(activity: MealTicketDetailV2Activity) {
    AppTheme {
        content(activity)
    }
}
