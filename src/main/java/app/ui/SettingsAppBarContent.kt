/*
 * Renders the settings app bar as one full-width themed action button, labeled from a string
 * resource, whose icon action is a MealTicketFinishLambda bound to the activity.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.milevo.payapp.menu.mealticket.setting.MealTicketHomeSettingActivity

class SettingsAppBarContent(val activity: MealTicketHomeSettingActivity) {
    @Composable
    fun Content() {
        val modifier = Modifier.fillMaxWidth()
        // Because remember is keyed on the activity, one lambda is reused across recompositions
        // until the activity changes.
        ThemedActionButton(
            modifier = modifier,
            icon = remember(activity) { MealTicketFinishLambda(activity) },
            text = stringResource(R.string.pds_appbar_settings),
        )
    }
}
