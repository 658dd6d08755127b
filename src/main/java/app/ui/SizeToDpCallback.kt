/*
 * Converts the laid-out height from pixels to Dp using the given density and stores it in
 * heightState on each call; for example, 300 px at density 2.0 stores 150.dp.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

class SizeToDpCallback(val density: Density, val heightState: MutableState<Dp>) :
    (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) = with(density) {
        heightState.value = coordinates.size.height.toDp()
    }
}
