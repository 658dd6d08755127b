/*
 * Draws an action button labelled with the meal-ticket "use" string; pressing it passes this
 * card's ticket info back through onUseClick.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

@Composable
fun MealTicketCardContent9(
    modifier: Modifier,
    info: MealTicketInfo,
    onUseClick: (MealTicketInfo) -> Unit
) {
    renderActionButton(
        modifier = modifier,
        text = stringResource(AppResources2.string.mealticket_common_use),
        onClick = {
            onUseClick(info)
        }
    )
}
