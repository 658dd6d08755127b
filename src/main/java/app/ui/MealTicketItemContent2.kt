/*
 * Wraps one MealTicketInfo with a click handler and renders it as an action button labelled with
 * the common use string.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

class MealTicketItemContent2(
    val onItemClick: (MealTicketInfo) -> Unit,
    val info: MealTicketInfo,
) {
    @Composable
    fun Content(modifier: Modifier) {
        // Clicks report the held info to onItemClick.
        renderActionButton(modifier =
                modifier,
            text = stringResource(R.string.mealticket_common_use),
            onClick = { onItemClick(info) })
    }
}
