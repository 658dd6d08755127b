/*
 * Each call copies the Float State's current value into the graphics layer's alpha.
 */
package app.ui

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

class AlphaLayerLambda(
    private val alpha: State<Float>
) : Function1<GraphicsLayerScope, Unit> {

    override fun invoke(scope: GraphicsLayerScope) {
        val value: Float = alpha.value
        scope.alpha = value
    }
}
