/*
 * Renders a use button whose label comes from a string resource.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

class MealTicketUseButton6(private val onUseClick: (MealTicketInfo) -> Unit, private val info: MealTicketInfo) {
    @Composable
    fun renderContent(modifier: Modifier) {
        val btnText = stringResource(ResourceIds5.string.mealticket_common_use)
        // The click lambda is remembered and keyed on onUseClick and info, so recomposition reuses
        // it until either one changes.
        val onClickAction = remember(onUseClick, info) { { onUseClick(info) } }
        renderActionButton(modifier = modifier, text = btnText, onClick = onClickAction)
    }
}
