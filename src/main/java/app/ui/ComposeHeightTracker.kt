package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/**
 * Stores the measured height of the laid-out content, in dp, into a state.
 */
class ComposeHeightTracker(
    private val density: Density,
    private val heightState: MutableState<Dp>
) : Function1<LayoutCoordinates, Unit> {
    override fun invoke(coordinates: LayoutCoordinates) {
        heightState.value = with(density) { coordinates.size.height.toDp() }
    }
}
