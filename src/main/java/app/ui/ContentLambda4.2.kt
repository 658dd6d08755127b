/*
 * Composable body that hands a full-size modifier and the activity's view model to
 * MealTicketDetailRoute.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.milevo.payapp.menu.mealticket.detail.MealTicketDetailV2Activity

class ContentLambda5(val activity: MealTicketDetailV2Activity) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val modifier = Modifier.fillMaxSize()
        // Read through a static accessor on the activity each time invoke runs.
        val obj = MealTicketDetailV2Activity.getViewModelOf(activity)

        MealTicketDetailRoute(modifier, obj)
    }
}
