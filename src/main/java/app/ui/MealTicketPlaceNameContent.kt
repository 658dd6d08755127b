/*
 * Renders the meal ticket's use-place name as full-width Compose text, using the shared body style
 * and palette color.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.milevo.payapp.model.mealticket.details.ValidMealTicketDetail

class MealTicketPlaceNameContent(
    private val detail: ValidMealTicketDetail,
) {
    @Composable
    fun renderContent() {
        // The not-null assertion on mUsePlaceName throws NullPointerException if the detail
        // carries no place name.
        Text(
            text = detail.mUsePlaceName!!,
            modifier = Modifier.fillMaxWidth(),
            style = TextStyles.bodyStyle,
            color = PaletteColors.paletteColor07,
        )
    }
}
