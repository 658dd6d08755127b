/*
 * Renders a meal ticket card as a vertical column built from one MealTicketInfo. The
 * remaining-count title appears only when restCount is positive. The name, description and
 * expiration date each appear only when non-null. All text uses the ticket's primary color, and
 * the title also receives the secondary color as usedColor.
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

class MealTicketCard3(
    private val ticketInfo: MealTicketInfo
) {
    @Composable
    fun renderTicket() {
        Column(
            modifier = Modifier
                .padding(top = 24.dp)
                .fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // A null restCount counts as zero, so the title is skipped. For example, restCount 3
            // gives count 3, and the title is shown.
            val count = ticketInfo.restCount ?: 0
            if (count > 0) {
                // The title puts the raw restCount between two runtime-decoded strings. It cannot
                // be null here because count exceeded zero.
                renderTicketTitle(
                    modifier = Modifier,
                    title = CertificateUtil.decodeStringA("", (CipherSeed.current() xor 0xffffc1da.toInt()).toShort()) + ticketInfo.restCount + ReflectionHelper.decodeString("", (CipherSalt.current() xor 8029).toShort(), (CipherSalt.current() xor 3329).toShort()),
                    remainingColor = ticketInfo.primaryColor(),
                    usedColor = ticketInfo.secondaryColor()
                )
            }

            ticketInfo.mealTicketName?.let {
                Text(
                    text = it,
                    color = ticketInfo.primaryColor(),
                    style = TextStyles.nameStyle
                )
            }

            // This nested column spaces the description and expiry 2.dp apart, tighter than the
            // outer 8.dp.
            Column(
                verticalArrangement = Arrangement.spacedBy(2.dp)
            ) {
                ticketInfo.mealTicketDescription?.let { description ->
                    Text(
                        text = description,
                        color = ticketInfo.primaryColor(),
                        style = TextStyles.bodyStyle
                    )
                }

                ticketInfo.expirationDate?.let { expirationDate ->
                    Text(
                        text = expirationDate,
                        color = ticketInfo.primaryColor(),
                        style = TextStyles.bodyStyle
                    )
                }
            }
        }
    }
}
