/*
 * Renders a button labelled with the clerk-use string resource; pressing it passes the stored
 * ticket info to the callback given at construction.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

class MealTicketUseButton2(private val onClick: (MealTicketInfo) -> Unit, val info: MealTicketInfo) {
    @Composable
    fun Button(modifier: Modifier) {

        val text = stringResource(AppResources2.string.mealticket_common_use_for_clerk)
        renderActionButton(modifier, text, null) {
            onClick(info)
        }
    }

}
