/*
 * Holds one meal ticket and a use callback, and renders an action button labelled with the common
 * use string.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

class MealTicketUseButtonContent(
    val onUseClick: (MealTicketInfo) -> Unit,
    val mealTicketInfo: MealTicketInfo,
) {
    @Composable
    fun Content(modifier: Modifier) {
        // The click lambda captures the stored ticket, so every click passes that same ticket to
        // onUseClick.
        renderActionButton(
            modifier,
            stringResource(R.string.mealticket_common_use),
            onClick = { onUseClick(mealTicketInfo) })
    }
}
