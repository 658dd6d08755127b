/*
 * Fills a LazyList with a sticky header showing MealTicketHomeSettingContent above one item
 * holding MealTicketSettingContent2.
 */
package app.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import com.milevo.payapp.menu.mealticket.setting.MealTicketHomeSettingActivity

class MealTicketHomeSettingContent3(
    private val activity: MealTicketHomeSettingActivity,
    private val onClose: () -> Unit
) : (LazyListScope) -> Unit {
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(scope: LazyListScope) {
        // stickyHeader is experimental API, which is why invoke opts in; the header stays pinned
        // while the item scrolls beneath it.
        scope.stickyHeader {
            MealTicketHomeSettingContent(activity)
        }
        scope.item {
            MealTicketSettingContent2(
                activity = activity,
                onClose = onClose
            )
        }
    }
}
