/*
 * Draws one full-width row with 20dp of padding on the left and right, a fixed icon and growth
 * rate, a label built by IntMath.decode, and no sub-label or click action.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
private fun LoadingIndicatorContent() {
    CollapsibleListComponents.PointsItemRow(
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .fillMaxWidth(),
        iconRes = 30000,
        growthRate = 1.2,
        label = IntMath.decode("",
            (DecodeKeys.current() xor 0x7b6f).toShort(),
            (DecodeKeys.current() xor 0x720e).toShort()
        ),
        subLabel = null,
        onClick = null
    )
}
