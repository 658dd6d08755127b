/*
 * Renders the "use" button for one meal ticket, with a click handler that is an InfoNotifier built
 * from onSelect and info.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

// 餐券「使用」按钮；点击动作按 onSelect 与 info 记忆。
class MealTicketUseButton4(
        val onSelect: (MealTicketInfo) -> Unit,
        val info: MealTicketInfo
) {
    @Composable
    fun renderUseButton(modifier: Modifier) {
        renderActionButton(
            modifier,
            stringResource(AppResources2.string.mealticket_common_use),
            onClick = remember(onSelect, info) { InfoNotifier(onSelect, info) }
        )
    }
}
