/*
 * Shows a meal ticket's contact-us text and its phone entry in one row, centered vertically and
 * spaced 4 dp apart. The text comes from detail.mContact. The phone number and onPhoneClick are
 * passed on to MealTicketDetailCard, which handles taps.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.milevo.payapp.model.mealticket.details.ValidMealTicketDetail

@Composable
fun MealTicketContactContent(
    detail: ValidMealTicketDetail,
    onPhoneClick: (phone: String) -> Unit,
) {

    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {

        Text(
            text = detail.mContact.mContactUs!!,
            color = PaletteColors.paletteColor07,
            style = TextStyles.contactUsStyle
        )

        MealTicketDetailCard(
            phoneClick = onPhoneClick,
            phone = detail.mContact.mContactUsTel,
        )
    }
}
