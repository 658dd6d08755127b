/*
 * Renders the send action button with a localized label and null as its third argument, and hands
 * the given meal ticket to onEvent on each click.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

@Composable
fun SendButtonContent(
    modifier: Modifier,
    onEvent: (MealTicketInfo) -> Unit,
    data: MealTicketInfo
) {
    renderActionButton(
        modifier,
        stringResource(AppResources2.string.mealticket_common_send),
        null,
        onClick = { onEvent(data) }
    )
}
