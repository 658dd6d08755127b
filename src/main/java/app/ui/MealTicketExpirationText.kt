/*
 * Shows a meal ticket's expiration date as full-width text in the highlight color and body style.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.milevo.payapp.model.mealticket.details.ValidMealTicketDetail

class MealTicketExpirationText {

    @Composable
    fun ExpirationViewContent(
        detail: ValidMealTicketDetail
    ) {
        // mExpirationDate must not be null: the !! throws NullPointerException during composition.
        Text(
            text = detail.mExpirationDate!!,
            modifier = Modifier.fillMaxWidth(),
            color = PaletteColors.highlightColor,
            style = TextStyles.body
        )
    }

}
