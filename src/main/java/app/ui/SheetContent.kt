package app.ui

import com.milevo.payapp.R
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds the view model, coroutine scope and sheet state that every callback below needs;
 * drawContent is a member extension, so callers need both this instance and a ColumnScope in scope
 * to call it.
 */
class SheetContent(
    val sheetModel: BottomSheetViewModel,
    val scope: CoroutineScope,
    val sheetState: ModalBottomSheetState,
) {
    @Composable
    fun ColumnScope.drawContent() {
        // Reading the type through the State delegate inside this composable makes a change to it
        // redraw the sheet with the matching branch.
        val sheetType by sheetModel.sheetType
        when (sheetType) {
            // Only EXPANDED gets the full sheet; every other type falls through to the item list
            // below.
            BottomSheetViewModel.SheetType.EXPANDED -> {
                ExpandedSheet(
                    modifier = Modifier.fillMaxWidth(),
                    sheetModel = sheetModel,
                    onClose = { sheetModel.closeSheet(scope, sheetState) },
                )
            }

            else -> {
                // Item list followed by a cancel button that hides the sheet
                Column {
                    // Items are read through .value during composition; both callbacks hand the
                    // scope and sheet state to the model.
                    SheetItemList(
                        Modifier.fillMaxWidth(),
                        sheetModel.sheetItems.value,
                        { sheetModel.onHeaderClick(scope, sheetState) },
                        { item -> sheetModel.onItemSelected(item, scope, sheetState) },
                    )
                    // hide() suspends, so it is launched in the scope; this path hides the sheet
                    // without calling the model.
                    SheetTextButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(R.string.pds_cancel),
                        onClick = { scope.launch { sheetState.hide() } },
                    )
                }
            }
        }
    }
}
