/*
 * Measures a laid-out element's pixel height and stores it as Dp, using the given density, in a
 * Compose state that readers observe.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

class HeightUpdater(
  private val density: Density,
  private val heightState: MutableState<Dp>
) : (LayoutCoordinates) -> Unit {
  override fun invoke(coordinates: LayoutCoordinates) {
    heightState.value = with(density) { coordinates.size.height.toDp() }
  }
}
