/*
 * Shows one category row in a lazy list as a DropdownSelector given the category name, handing it
 * a ShowSheetLambda built from the view model, coroutine scope and modal bottom sheet state.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import kotlinx.coroutines.CoroutineScope

class BottomSheetItemComposable(
    private val model: CategoryItem4,
    private val actions: FamilyHistoryViewModel,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState
) {
    @Composable
    fun LazyItemScope.renderItem() {
        DropdownSelector(
            Modifier,
            model.categoryName,
            ShowSheetLambda(actions, scope, sheetState)
        )
    }
}
