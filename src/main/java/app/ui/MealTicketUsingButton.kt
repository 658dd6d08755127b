/*
 * Renders an action button labelled with the together-using string, whose click action is built
 * from the use callback and the ticket this object holds.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

class MealTicketUsingButton(
    val onUseClick: (MealTicketInfo) -> Unit,
    val ticket: MealTicketInfo
) {
    @Composable
    fun Content(modifier: Modifier) {
        val useText = stringResource(id = R.string.mealticket_common_together_using)
        // Keyed on both the callback and the ticket, so the action is rebuilt only when either one
        // changes, not on every recomposition.
        val action = remember(onUseClick, ticket) {
            MealTicketSelectAction(onUseClick, ticket)
        }
        renderActionButton(
            modifier = modifier,
            text = useText,
            null,
            onClick = action
        )
    }
}
