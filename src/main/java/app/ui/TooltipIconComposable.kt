/*
 * Draws a clickable 28 dp tooltip icon, and each tap calls toggle on the MutableVisibilityState
 * given to the constructor.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

class TooltipIconComposable(private val screenState: MutableVisibilityState) {

    @Composable
    fun drawTooltipIcon() {
        // contentDescription is null, so accessibility services get no label for the image.
        Image(
            painter = painterResource(ResourceIds5.drawable.ic_tooltip),
            contentDescription = null,
            modifier = Modifier
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = false),
                    onClickLabel = "",
                    role = null,
                ) {
                    screenState.toggle()
                }
                .size(28.dp)
        )
    }
}
