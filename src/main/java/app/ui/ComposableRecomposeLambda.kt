/*
 * Holds the arguments for a category section so a composable call can render CategorySection with
 * them.
 */
package app.ui

import androidx.compose.runtime.Composable

class ComposableRecomposeLambda(
    val category1: CategoryItem,
    val title: CategoryItem,
    val parameters: Int,
    val content: (Int, CategoryItem) -> Unit,
) {
    @Composable
    operator fun invoke() {
        CategorySection(category1, title, parameters, content)
    }
}
