/*
 * Traces a triangle into the given path, with its apex at the top centre and its base along the
 * bottom edge; layout direction is ignored.
 */
package app.ui

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.LayoutDirection

object TrianglePathBuilder : (Path, Size, LayoutDirection) -> Unit {
    override fun invoke(path: Path, size: Size, layoutDirection: LayoutDirection) {
        path.moveTo(size.width / 2f, 0f)
        path.lineTo(size.width, size.height)
        path.lineTo(0f, size.height)
    }
}
