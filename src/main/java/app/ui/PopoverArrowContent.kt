/*
 * Renders a popover's action button in a column with a small arrow image above or below it, chosen
 * by the shared state's visible flag. The offset state sets where the arrow sits horizontally, and
 * both branches read it in the same way, so the arrow keeps its position whichever side it is
 * drawn on.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

class PopoverArrowContent (
    private val expanded: PopoverArrowState,
    private val label: String,
    private val onTap: PopoverAction
) {
    /**
     * Draws the action button with an arrow above it, or with the arrow
     * turned downwards below it when the visible state is set.
     */
    @Composable
    fun render () {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ){
            // Exactly one arrow branch runs, since the two conditions test opposite values of the
            // same flag.
            if (! expanded.visibleState.value) {
                val density = LocalDensity.current
                // The offset is truncated to whole pixels before conversion, so 30.7 becomes 30
                // px, which at density 2 gives 15 dp.
                val horizontalOffset = with(density) { expanded.offsetState.value.toInt().toDp() }
                Image(
                    painter = painterResource(Res.drawable.overrides_pop_up_popovers_arrow_up_ic_popover_arrow_up_black_12_dp),
                    contentDescription = null,
                    modifier = Modifier.offset(x = horizontalOffset-6.dp).width(12.dp).height(6.dp)
                )
            }
            PointActionButton(
                Modifier.padding(horizontal = 18.dp),
                label, CloseActionLambda(onTap)
            )
            if (expanded.visibleState.value) {
                val density = LocalDensity.current
                val horizontalOffset = with(density) { expanded.offsetState.value.toInt().toDp() }
                Image(
                    painter = painterResource(Res.drawable.overrides_pop_up_popovers_arrow_up_ic_popover_arrow_up_black_12_dp),
                    contentDescription = null,
                    modifier = Modifier.offset(x = horizontalOffset-6.dp).width(12.dp).height(6.dp).rotate(180F)
                )
            }
        }
    }
}
