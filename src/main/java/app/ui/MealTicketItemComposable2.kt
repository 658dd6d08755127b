/*
 * Renders one meal ticket by passing its modifier, ticket info and the item, use and cancel click
 * handlers, in that order, straight to MealTicketThreeActionsC inside Content.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

internal class MealTicketItemComposable2(
  private val modifier: Modifier,
  private val mealTicketInfo: MealTicketInfo,
  private val onItemClick: (mealTicketInfo: MealTicketInfo) -> Unit,
  private val onUseClick: (mealTicketInfo: MealTicketInfo) -> Unit,
  private val onCancelClick: (mealTicketInfo: MealTicketInfo) -> Unit,
  private val `$$changed`: Int,
) {
  @Composable
  internal fun Content() {
    MealTicketThreeActionsC(modifier, mealTicketInfo, onItemClick, onUseClick, onCancelClick)
  }
}
