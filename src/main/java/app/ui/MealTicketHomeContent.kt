/*
 * Renders the settings activity's own composable list at full width inside a box scope, so that
 * any click in the list finishes that activity.
 */
package app.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.milevo.payapp.menu.mealticket.setting.MealTicketHomeSettingActivity

class MealTicketHomeContent(private val activity: MealTicketHomeSettingActivity) {

    @Composable
    fun renderContent(scope: BoxScope) {
        activity.ComposeList(
            modifier = Modifier.fillMaxWidth(),
            onClick = { activity.finish() }
        )
    }
}
