/*
 * Holds the values for a card-list dialog and, when Content is composed, passes all of them
 * unchanged and in the same order to DialogPreviews.ShowDialogContent.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** 전달받은 값으로 [DialogPreviews.ShowDialogContent]를 그리는 컴포저블 */
class CardListComposable2(
    val modifier: Modifier,
    val title: String,
    val iconTint: Int,
    val message: String,
    val items: List<CardItem2>,
    val actionLabels: List<String>,
    val onConfirm: () -> Unit,
    val onDismiss: () -> Unit
) {
    /**
     * Reads only constructor properties, so every recomposition draws the values fixed at
     * construction.
     */
    @Composable
    fun Content() {
        DialogPreviews.ShowDialogContent(
            modifier,
            title,
            iconTint,
            message,
            items,
            actionLabels,
            onConfirm,
            onDismiss
        )
    }
}
