/*
 * Renders one lazy-list row labelled with the main company setting string. Layout is delegated to
 * the activity's ComposeRow, and the stored click handler is passed straight through.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.milevo.payapp.menu.mealticket.setting.MealTicketHomeSettingActivity

internal class MealTicketSettingContent2(
    private val activity: MealTicketHomeSettingActivity,
    private val onClick: () -> Unit,
) {

    @Composable
    operator fun invoke(
        scope: LazyItemScope,
    ) {
        activity.ComposeRow(
            itemName = stringResource(AppResources2.string.mealticket_home_setting_biz_setting_main_company),
            onClick = onClick,
        )
    }
}
