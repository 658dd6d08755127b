/*
 * Fills a lazy list with a bottom sheet's rows in a fixed order: action buttons, footer, a sticky
 * header, history, send, pause and delete. Every row except the header and the delete item reads
 * the same sheet content. The action row also gets the scope, sheet state, focus requester and
 * keyboard controller, and the pause row gets the scope and sheet state.
 */
package app.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope

class BottomSheetContentBuilder(
    @JvmField val sheetModel: SheetViewModel,
    @JvmField val scope: CoroutineScope,
    @JvmField val sheetState: ModalBottomSheetState,
    @JvmField val focusRequester: FocusRequester,
    @JvmField val keyboardController: SoftwareKeyboardController
) : Function1<LazyListScope, Unit> {

    /**
     * The opt-in is required by the stickyHeader call below.
     */
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(lazyListScope: LazyListScope) {
        // When the model has no sheet content, the list gets no rows at all.
        val flow = sheetModel.sheetContent ?: return

        lazyListScope.item {
            SheetActionButtonContent(flow, sheetModel, scope, sheetState, focusRequester, keyboardController)
        }

        lazyListScope.item {
             SheetFooterItem(flow, sheetModel)
        }

        // The header's content comes from LazyItemComposables2, and it stays pinned while the
        // history and later rows scroll beneath it.
        lazyListScope.stickyHeader(content = LazyItemComposables2.itemContent)

        lazyListScope.item {
            HistoryMenuItemContent(flow, sheetModel)
        }

        lazyListScope.item {
            SendMenuItemContent(flow, sheetModel)
        }

        lazyListScope.item {
            PointFamilyMemberPauseItem(flow, sheetModel, scope, sheetState)
        }

        lazyListScope.item {
            DeleteMemberItem(sheetModel)
        }
    }
}
