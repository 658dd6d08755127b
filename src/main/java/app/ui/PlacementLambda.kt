/*
 * Places one placeable at an offset of spacing scaled by the current state value, then lays the
 * list items left to right at multiples of spacing, all at y zero.
 */
package app.ui

import androidx.compose.runtime.State
import androidx.compose.ui.layout.Placeable

class PlacementLambda(
    private val placeable: Placeable,
    private val spacing: Int,
    private val offsetState: State<Float>,
    private val placeables: List<Placeable>
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            // With spacing 40 and a state value of 0.5, this lands at x 20; toInt truncates toward
            // zero.
            placeable.placeRelative(x = (spacing * offsetState.value).toInt(), y = 0)
            var index = 0
            placeables.forEach {
                it.placeRelative(x = spacing * index, y = 0)
                index += 1
            }
        }
    }
}
