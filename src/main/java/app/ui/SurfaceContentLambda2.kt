/*
 * Carries two categories and a shared mutable selection state, and renders them inside a Material
 * 3 Surface through SurfaceInnerContent.
 */
package app.ui

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class SurfaceContentLambda2(
    val first: Category,
    val second: Category,
    val state: MutableState<Category>
) {
    @Composable
    fun renderContent() {
        Surface(content = { SurfaceInnerContent(first, second, state) })
    }
}
