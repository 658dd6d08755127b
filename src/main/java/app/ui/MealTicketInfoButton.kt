/*
 * Composable meal ticket action button with a fixed label and palette colors that passes the given
 * info to onClick when tapped.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

@Composable
fun MealTicketInfoButton(
    modifier: Modifier,
    onClick: (MealTicketInfo) -> Unit,
    info: MealTicketInfo
) {
    val label = stringResource(ResourceIds5.string.mealticket_common_bundle)
    val backgroundColor = PaletteColors.paletteColor26
    val contentColor = PaletteColors.paletteColor04
    // Remembered with onClick and info as keys, so the wrapper lambda is rebuilt only when either
    // of them changes.
    val onClickWrapper = remember(onClick, info) { { onClick(info) } }
    renderActionButton(modifier, label, null, backgroundColor, contentColor, onClickWrapper)
}
