/*
 * Adds the bottom sheet's rows to a lazy list in a fixed order: account setting, divider, footer,
 * a shared item, one row per help entry, family delete, and a second shared item. Only the first
 * row gets the coroutine scope and sheet state.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

internal class SheetContentBuilder(
    private val model: ComposeViewState,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        buildContent(scope)
    }

    fun buildContent(scope: LazyListScope) {
        scope.item {
            // The qualified this selects the builder's CoroutineScope, because the parameter named
            // scope hides it.
            AccountChangeSettingItem(
                scope = this@SheetContentBuilder.scope,
                sheetState = sheetState,
                model = model
            )
        }
        scope.item {
            SheetDividerContent(hasAdditionalInfo = model.hasAdditionalInfo)
        }
        scope.item {
            SheetFooterContent(model = model)
        }

        scope.item(content = ComposableLambdas5.lazyItemContent)

        val helpMenuData = model.getHelpMenuData()
        // With no help data no help rows are added, but the later items still follow.
        helpMenuData?.let { data ->
            val list = data.helpMenuList
            scope.items(list) { item ->
                HelpMenuRows(
                    item = item,
                    onClickEntity = model::helpMenuOnClick
                )
            }
        }

        scope.item {
            FamilyDeleteItemContent(model = model)
        }

        scope.item(content = ComposableLambdas5.lazyItemSection)
    }
}
