/*
 * Wraps BellIconLambda in a Material Surface, passing the layout size state straight through.
 */
package app.ui

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

@Composable
fun ComposableSurfaceContent(state: LayoutSize) {
    Surface {
        BellIconLambda(state)
    }
}
