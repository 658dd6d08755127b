/*
 * Renders the content of a meal ticket card in Compose as a column with a 24dp top inset and 8dp
 * gaps. It shows an optional remaining-count title, an optional ticket name, and a nested block
 * for the description and expiry date. Each piece appears only when its field is non-null, and
 * every text is colored by the ticket's textColor().
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

internal class MealTicketCardContent8(
	private val ticket: MealTicketInfo,
) {
	@Composable
	fun renderTicket() {
		Column(
			modifier = Modifier
				.padding(top = 24.dp)
				.fillMaxSize(),
			verticalArrangement = Arrangement.spacedBy(8.dp),
		) {
			// A null restCount counts as 0, so a null or zero count hides the title entirely. A
			// count of 3 is shown as the string "3".
			if ((ticket.restCount ?: 0) > 0) {
				renderTicketTitle(
					modifier = Modifier,
					ticketCount = ("" + ticket.restCount),
					color = ticket.textColor(),
					fontSize = ticket.titleFontSize(),
				)
			}
			val mealTicketName = ticket.mealTicketName
			if (mealTicketName != null) {
				Text(
					text = mealTicketName,
					color = ticket.textColor(),
					style = TextStyles.ticketNameStyle,
				)
			}
			// The 2dp spacing keeps the description and expiry date tighter together than the 8dp
			// gaps of the outer column.
			Column(
				modifier = Modifier,
				verticalArrangement = Arrangement.spacedBy(2.dp),
			) {
				val mealTicketDescription = ticket.mealTicketDescription
				if (mealTicketDescription != null) {
					Text(
						text = mealTicketDescription,
						color = ticket.textColor(),
						style = TextStyles.descriptionStyle,
					)
				}
				val expirationDate = ticket.expirationDate
				if (expirationDate != null) {
					Text(
						text = expirationDate,
						color = ticket.textColor(),
						style = TextStyles.expirationStyle,
					)
				}
			}
		}
	}
}
