/*
 * Handles dismissal of a modal bottom sheet. If the sheet is visible, it is hidden in a coroutine
 * on the given scope. Otherwise the navigator receives NavigationEvents.ZERO_ACTION. hideSheet and
 * invoke both route through handle.
 */
package app.ui

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ModalSheetHideAction2(
    val sheetState: ModalBottomSheetState,
    val scope: CoroutineScope,
    val navigator: ScreenNavigator
) :
    () -> Unit {
    private fun handle(i: Int, vararg objArr: Any?): Any? {
        var unit: Unit? = null
        when (i % (0x586c8949 xor SwitchSeed.value())) {
            1 -> {
                // hide() is a suspend function, so it is launched on scope, and the caller returns
                // before the sheet finishes hiding.
                if (sheetState.isVisible) {
                    scope.launch {
                        sheetState.hide()
                    }
                } else {
                    navigator.navigate(NavigationEvents.ZERO_ACTION)
                }
            }

            // Same sheet logic as remainder 1. Only this branch returns Unit instead of null.
            6662 -> {
                if (sheetState.isVisible) {
                    scope.launch {
                        sheetState.hide()
                    }
                } else {
                    navigator.navigate(NavigationEvents.ZERO_ACTION)
                }
                unit = Unit
            }

            else -> return null
        }
        return unit
    }

    fun hideSheet() {
        handle(351771)
    }

    override fun invoke() {
        handle(91572)
    }

    fun dispatch(i: Int, vararg objArr: Any?): Any? = handle(i, *objArr)
}
