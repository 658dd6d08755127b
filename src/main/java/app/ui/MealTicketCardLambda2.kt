/*
 * Composable that passes all its arguments, unchanged and in the same order, to MealTicketView,
 * including the header and footer slots, the expansion state and the click callbacks.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

@Composable
fun MealTicketCardLambda2(
    modifier: Modifier,
    info: MealTicketInfo,
    header: @Composable (Modifier) -> Unit,
    footer: @Composable (Modifier) -> Unit,
    isCardExpanded: Boolean,
    onCardClick: (Boolean) -> Unit,
    expandedClick: (MealTicketInfo) -> Unit,
    containContent: @Composable () -> Unit,
) = MealTicketView(modifier, info, header, footer, isCardExpanded, onCardClick, expandedClick, containContent)
