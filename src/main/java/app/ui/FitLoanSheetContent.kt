/*
 * Renders a lazy-list item as a DropdownSelector labelled with the request's category name. Its
 * action is an OpenBottomSheetLambda built from the view model, coroutine scope and bottom sheet
 * state held here, so all three must be ready when the item is composed.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope

@ExperimentalMaterialApi
class FitLoanSheetContent(
    val content: MatchRequest,
    val viewModel: FamilyHistoryViewModel,
    val scope: CoroutineScope,
    val sheetState: ModalBottomSheetState

) {
    @Composable
    fun renderSheetItem(itemScope: LazyItemScope) {
        DropdownSelector(
            Modifier,
            content.categoryName,
            OpenBottomSheetLambda(viewModel, scope, sheetState)
        )
    }
}
