/*
 * Draws one action button labeled with the shared "use" string; pressing it passes the stored
 * ticket info to the supplied callback.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

/**
 * 使用按钮内容 Composable
 */
class MealTicketUseButtonContent2(
    val onUseClick: (MealTicketInfo) -> Unit,
    val info: MealTicketInfo
) {
    @Composable
    fun render(modifier: Modifier) {
        renderActionButton(
            modifier = modifier,
            text = stringResource(AppResources2.string.mealticket_common_use)
        ) {
            // Each press reports the same info object captured at construction.
            onUseClick(info)
        }
    }
}
