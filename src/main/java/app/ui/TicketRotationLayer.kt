/*
 * Copies the current Float State value into the Compose graphics layer's Z rotation each time the
 * layer block runs.
 */
package app.ui

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

class TicketRotationLayer(
    val rotation: State<Float>
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.rotationZ = rotation.value
    }
}
