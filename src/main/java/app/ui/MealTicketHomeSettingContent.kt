/*
 * Composable item for the meal ticket home settings list that draws the business title row through
 * the activity's ComposeTitle, using a localized string.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.milevo.payapp.menu.mealticket.setting.MealTicketHomeSettingActivity

class MealTicketHomeSettingContent(private val activity: MealTicketHomeSettingActivity) {

    /**
     * Must run inside composition, since stringResource reads the current resources.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        MealTicketHomeSettingActivity.ComposeTitle(activity, stringResource(ResourceIds5.string.mealticket_home_setting_biz_title))
    }
}
