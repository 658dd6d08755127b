/*
 * When invoked in composition, draws SizedTextContent for the held LayoutSize inside a Material
 * Surface.
 */
package app.ui

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

class SurfaceLambda(
    val content: LayoutSize,
    val changedFlags: Int
) {

    @Composable
    operator fun invoke() {
        Surface {
            SizedTextContent(content = content)
        }
    }
}
