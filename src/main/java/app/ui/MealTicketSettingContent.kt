/*
 * Wraps an activity, a modifier and a dismiss callback so that invoking the object forwards them,
 * unchanged, to the activity's static SettingContent.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.milevo.payapp.menu.mealticket.setting.MealTicketHomeSettingActivity

internal class MealTicketSettingContent(
    private val activity: MealTicketHomeSettingActivity,
    private val modifier: Modifier,
    private val onDismiss: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        MealTicketHomeSettingActivity.SettingContent(activity, modifier, onDismiss)
    }
}
