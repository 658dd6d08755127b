/*
 * Bundles the terms screen's state and callbacks so that invoking this object as a composable
 * forwards them to TermsScreen.
 */
package app.ui

import androidx.compose.runtime.Composable

class ScreenContentComposable(
    val viewState: CategoryData,
    val onCategorySelected: (Int, Categories.CategoryType) -> Unit,
    val onSelected: (ActionEvent) -> Unit,
    val onEvent: (Int, String) -> Unit,
    val onBack: () -> Unit,
    val onDismiss: () -> Unit,
    val flags: Int
) {
    @Composable
    operator fun invoke() {
        TermsScreen(
            viewState = viewState,
            onCategorySelected = onCategorySelected,
            onSelected = onSelected,
            onEvent = onEvent,
            onBack = onBack,
            onDismiss = onDismiss
        )
    }
}
