/*
 * Stores each measured size of a laid-out element into a shared Compose state so that readers of
 * that state see the latest size.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize

internal class LayoutSizeUpdater(
    private val sizeState: MutableState<IntSize>
) : (LayoutCoordinates) -> Unit {

    override fun invoke(coordinates: LayoutCoordinates) {
        sizeState.value = coordinates.size
    }
}
