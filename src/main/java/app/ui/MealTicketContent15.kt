/*
 * Draws a meal ticket card in Compose as one vertical column: a top row with the ticket graphic
 * and an optional remaining-count badge, then the name, description and expiration date. Every
 * color comes from the wrapped MealTicketInfo through its color methods, and each text line is
 * drawn only when its field is non-null. The helper composables renderMealTicket and
 * renderTicketTitle and the shared TextStyles supply the pieces.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

class MealTicketContent15(private val mealTicketInfo: MealTicketInfo) {

    /**
     * Being composable, this can only be called from another composable.
     */
    @Composable
    fun renderContent() {
        // The 24dp top padding and 8dp spacing separate the top row, the name and the inner text
        // group.
        Column(
            modifier = Modifier
                .padding(top = 24.dp)
                .fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The badge is left out when restCount is null or zero, because the elvis operator
            // turns null into 0.
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                renderMealTicket(
                    modifier = Modifier,
                    textColor = mealTicketInfo.ticketTextColor(),
                    backgroundColor = mealTicketInfo.ticketBackgroundColor()
                )
                // Badge with the remaining ticket count
                if ((mealTicketInfo.restCount ?: 0) > 0) {
                    // The empty strings only turn the count into text, so a count of 3 gives the
                    // badge text "3".
                    val restCountText = "" + mealTicketInfo.restCount + ""
                    renderTicketTitle(
                        modifier = Modifier,
                        text = restCountText,
                        textColor = mealTicketInfo.textColor(),
                        backgroundColor = mealTicketInfo.restCountBackgroundColor()
                    )
                }
            }
            mealTicketInfo.mealTicketName?.let {
                Text(
                    text = it,
                    color = mealTicketInfo.textColor(),
                    style = TextStyles.titleStyle
                )
            }
            // The tighter 2dp spacing keeps the description and date together as one group below
            // the name.
            Column(
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalAlignment = Alignment.Start
            ) {
                mealTicketInfo.mealTicketDescription?.let {
                    Text(
                        text = it,
                        color = mealTicketInfo.textColor(),
                        style = TextStyles.descriptionStyle
                    )
                }
                // The date string is shown exactly as stored, with no formatting.
                mealTicketInfo.expirationDate?.let {
                    Text(
                        text = it,
                        color = mealTicketInfo.textColor(),
                        style = TextStyles.dateStyle
                    )
                }
            }
        }
    }
}
