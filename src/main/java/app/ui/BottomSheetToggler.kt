/*
 * Toggles a modal bottom sheet. When the sheet is visible, it is hidden in a coroutine on the
 * given scope. Otherwise, the navigator closes the sheet on the ROOT screen and navigates to
 * SentinelToken.INSTANCE on any other screen. invoke and toggle run exactly the same steps, so a
 * change to one should be made to both.
 */
package app.ui

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// lambda helpers
class BottomSheetToggler(private val sheetState: ModalBottomSheetState, private val scope: CoroutineScope, private val navigator: BottomSheetViewModel) : () -> Unit {

    override fun invoke() {
        if (sheetState.isVisible) {
            // hide() suspends, so it has to run inside scope.launch and cannot be called directly
            // from this non-suspending method.
            scope.launch { sheetState.hide() }
        } else {
            val screenType = navigator.currentScreenType()
            // Only ROOT closes; every other screen type navigates instead.
            when (screenType) {
                BottomSheetViewModel.ScreenType.ROOT -> {
                    navigator.close()
                }
                else -> {
                    navigator.navigate(SentinelToken.INSTANCE)
                }
            }
        }
    }

    fun toggle() {
        if (sheetState.isVisible) {
            scope.launch { sheetState.hide() }
        } else {
            val screenType = navigator.currentScreenType()
            when (screenType) {
                BottomSheetViewModel.ScreenType.ROOT -> {
                    navigator.close()
                }
                else -> {
                    navigator.navigate(SentinelToken.INSTANCE)
                }
            }
        }
    }
}
