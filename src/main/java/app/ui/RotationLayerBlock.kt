/*
 * Graphics layer block that sets rotationZ, in degrees, from the rotation state's current value
 * each time it runs.
 */
package app.ui

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

class RotationLayerBlock(val rotation: State<Float>) :
    Function1<GraphicsLayerScope, Unit> {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.rotationZ = rotation.value
    }
}
