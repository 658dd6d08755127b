/*
 * Renders a merge-bundle action button for one meal ticket, using a MealTicketSelectAction built
 * from onMerge and the ticket as its click handler.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

/**
 * 식권묶음 통합하기 버튼
 */
internal class MergeBundleButton(
    private val onMerge: (MealTicketInfo) -> Unit,
    private val ticketInfo: MealTicketInfo,
) {
    @Composable
    fun showMergeButton(modifier: Modifier) {
        val text = stringResource(AppResources2.string.mealticket_common_merge_bundle)
        renderActionButton(
            modifier,
            text,
            null,
            onClick = remember(onMerge, ticketInfo) { MealTicketSelectAction(onMerge, ticketInfo) }
        )
    }
}
