/*
 * Holds a meal ticket, a modifier and three action callbacks, and when invoked inside composition
 * passes them in the same order to MealTicketThreeActionsAlt.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

class MealTicketListContent(
    private val modifier: Modifier,
    private val info: MealTicketInfo,
    private val onPrimaryAction: (MealTicketInfo) -> Unit,
    private val onSecondaryAction: (MealTicketInfo) -> Unit,
    private val onTertiaryAction: (MealTicketInfo) -> Unit,
) {
    @Composable
    operator fun invoke() {
        MealTicketThreeActionsAlt(modifier, info, onPrimaryAction, onSecondaryAction, onTertiaryAction)
    }
}
