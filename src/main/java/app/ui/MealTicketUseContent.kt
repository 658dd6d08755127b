/*
 * Acts as a composable function object that renders one use action button. Tapping it passes the
 * meal ticket given at construction to the onUseClick callback.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

internal class MealTicketUseContent(
    val onUseClick: (item: MealTicketInfo) -> Unit,
    private val mealTicketInfo: MealTicketInfo,
) : @Composable (
    Modifier,
) -> Unit {
    @Composable
    override fun invoke(
        modifier: Modifier,
    ) {
        // The label is resolved through stringResource, so it follows the current locale.
        renderActionButton(
            modifier,
            stringResource(R.string.mealticket_common_use),
            onClick = {
                onUseClick(mealTicketInfo)
            },
        )
    }
}
