/*
 * A graphics-layer block that mirrors content by rotating it 180 degrees around the Y axis.
 */
package app.ui

import androidx.compose.ui.graphics.GraphicsLayerScope

internal object RotateYLambda : Function1<GraphicsLayerScope, Unit> {
    public override fun invoke(scope: GraphicsLayerScope) {
        scope.rotationY = 180.0f
    }

}
