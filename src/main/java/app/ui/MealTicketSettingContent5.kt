/*
 * Bundles a setting activity, a title and a dismiss callback, so that invoking the object inside a
 * composable draws the activity's ComposeRow with them.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.milevo.payapp.menu.mealticket.setting.MealTicketHomeSettingActivity

class MealTicketSettingContent5(
    private val activity: MealTicketHomeSettingActivity,
    private val title: String,
    private val onDismiss: () -> Unit
) {
    @Composable
    operator fun invoke() {
        activity.ComposeRow(title = title, onDismiss = onDismiss)
    }
}
