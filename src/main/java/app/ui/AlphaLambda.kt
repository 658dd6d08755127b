/*
 * Graphics-layer block that sets the layer's alpha from the current value of a Compose float
 * State. Both invoke and dispatch go through applyAlpha, which acts only for a matching call code
 * and otherwise returns null.
 */
package app.ui

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

class AlphaLambda(private val alpha: State<Float>) : (GraphicsLayerScope) -> Unit {

    private fun applyAlpha(i: Int, vararg os: Any?): Any? {
        // The branch is picked by the call code modulo the runtime dispatch key.
        when (i % (0x586c8949 xor DispatchKey.value())) {
            6663 -> {
                val scope = os[0] as GraphicsLayerScope
                scope.alpha = alpha.value
                return Unit
            }

            else -> return null
        }
    }

    override fun invoke(p1: GraphicsLayerScope) {
        applyAlpha(880023, p1)
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return applyAlpha(i, *os)
    }
}
