/*
 * Fills a lazy list with up to three sections: bundle, installments and shared accounts. Each
 * section is added only when the view model returns a non-null item for it. Every section gets the
 * same view model, coroutine scope and sheet state.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

internal class BottomSheetContentLambda2(
    @JvmField val sheetContent: FamilyHistoryViewModel,
    @JvmField val scope: CoroutineScope,
    @JvmField val sheetState: ModalBottomSheetState
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // The order of these checks sets the order of the sections, and a null item drops its
        // section without leaving an empty slot.
        val historyListItem: BundleItem? = sheetContent.bundleItem()
        if (historyListItem != null) {
            val item: BundleItem = historyListItem
            lazyListScope.item {
                BundleItemSection(item, sheetContent, scope, sheetState)
            }
        }
        val installmentList: InstallmentListItem? = sheetContent.installmentList()
        if (installmentList != null) {
            val item2: InstallmentListItem = installmentList
            lazyListScope.item {
                InstallmentListSection(item2, sheetContent, scope, sheetState)
            }
        }
        val sharedAccountList: SharedAccountListItem? = sheetContent.sharedAccountList()
        if (sharedAccountList != null) {
            val item3: SharedAccountListItem = sharedAccountList
            lazyListScope.item {
                SharedAccountListSection(item3, sheetContent, scope, sheetState)
            }
        }
    }
}
