/*
 * Holds the arguments for one meal-ticket item and renders it as a composable: dispatch forwards
 * to dispatchRender, which passes the modifier, ticket info and three click callbacks unchanged to
 * MealTicketThreeActions.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

class MealTicketItemLambda(
    val modifier: Modifier,
    val info: MealTicketInfo,
    val onPrimaryAction: (MealTicketInfo) -> Unit,
    val onSecondaryAction: (MealTicketInfo) -> Unit,
    val onTertiaryAction: (MealTicketInfo) -> Unit
) {
    @Composable
    fun dispatch() {
        dispatchRender()
    }

    @Composable
    fun dispatchRender() {
        MealTicketContent12.MealTicketThreeActions(
            modifier,
            info,
            onPrimaryAction,
            onSecondaryAction,
            onTertiaryAction
        )
    }
}
