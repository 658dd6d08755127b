/*
 * Renders a meal ticket's details as a vertical Compose column, reading every value from the held
 * MealTicketInfo. The remaining-count title comes first, then the ticket name, then a tighter
 * nested group holding the description and expiration date. Any null field is left out, and the
 * 8dp spacing applies only between items actually shown.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

class MealTicketComposable4(
    val mealTicketInfo: MealTicketInfo,
) {
    @Composable
    fun renderMealTicket() {
        Column(
            modifier = Modifier
                .padding(top = 24.dp)
                .fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // A null restCount counts as 0, so the title appears only for a positive count; for
            // restCount 3 the title receives the string "3".
            if ((mealTicketInfo.restCount ?: 0) > 0) {
                renderTicketTitle(
                    ticketCount = mealTicketInfo.restCount.toString(),
                    titleColor = mealTicketInfo.textColor(),
                    subTextColor = mealTicketInfo.subTextColor(),
                )
            }

            mealTicketInfo.mealTicketName?.let {
                Text(
                    text = it,
                    color = mealTicketInfo.textColor(),
                    style = TextStyles.titleStyle,
                )
            }

            // Description and expiration date sit in their own column so they stay 2dp apart
            // instead of the outer 8dp.
            Column(
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                mealTicketInfo.mealTicketDescription?.let {
                    Text(
                        text = it,
                        color = mealTicketInfo.textColor(),
                        style = TextStyles.bodyStyle,
                    )
                }

                mealTicketInfo.expirationDate?.let {
                    Text(
                        text = it,
                        color = mealTicketInfo.textColor(),
                        style = TextStyles.bodyStyle,
                    )
                }
            }
        }
    }
}
