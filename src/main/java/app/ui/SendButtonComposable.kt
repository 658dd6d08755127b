/*
 * Holds a send callback and a meal ticket so a Compose send button can report that ticket when
 * tapped.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

class SendButtonComposable(
    private val onSendClick: (MealTicketInfo) -> Unit,
    private val mealTicketInfo: MealTicketInfo
) {

    @Composable
    fun renderSendButton(modifier: Modifier) {
        // Passes null as the third argument, and the click lambda captures mealTicketInfo, so
        // every tap reports the same ticket.
        renderActionButton(
            modifier = modifier,
            text = stringResource(id = AppResources2.string.mealticket_common_send),
            null,
            onClick = {
                onSendClick(mealTicketInfo)
            }
        )
    }
}
