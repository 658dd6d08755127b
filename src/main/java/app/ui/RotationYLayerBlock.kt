/*
 * Applies a Y-axis rotation taken from a Compose State to a graphics layer, with a camera distance
 * scaled by density.
 */
package app.ui

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

class RotationYLayerBlock(
    private val rotationState: State<Float>,
) : (GraphicsLayerScope) -> Unit {
    /**
     * Reads the state inside the layer block, so each new rotation value is applied when the layer
     * is redrawn.
     */
    override fun invoke(layer: GraphicsLayerScope) {
        layer.rotationY = rotationState.value
        // The distance is scaled by density, so a density of 2 gives 24.
        layer.cameraDistance = layer.density * 12f
    }
}
