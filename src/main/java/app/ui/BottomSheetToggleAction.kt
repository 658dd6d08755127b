/*
 * Provides a no-argument action over a modal bottom sheet. perform, invoke and callById all pass
 * into dispatch, which takes the id modulo a divisor read from DispatchSeed. Keys 1 and 6662 share
 * one branch that checks whether the sheet is visible.
 */
package app.ui

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BottomSheetToggleAction(
    val sheetState: ModalBottomSheetState,
    val scope: CoroutineScope,
    val owner: SheetOwner
) : () -> Unit {

    fun perform() {
        dispatch(545851)
    }

    override fun invoke() {
        dispatch(528252)
    }

    fun callById(id: Int, vararg args: Any?): Any? {
        return dispatch(id, *args)
    }

    // Routes an entry id to its branch; the divisor is read from DispatchSeed at runtime.
    private fun dispatch(id: Int, vararg args: Any?): Any? {
        val key = id % (0x586c8949 xor DispatchSeed.value())
        when (key) {
            1, 6662 -> {
                if (sheetState.isVisible) {
                    scope.launch(
                        block = OpenSheetAction(sheetState, null) as suspend CoroutineScope.() -> Unit
                    )
                } else {
                    owner.sendEvent(StubValue)
                }
                // Both keys do the same work, but only key 6662 returns Unit; key 1 returns null.
                return if (key == 6662) Unit else null
            }

            else -> {
                return null
            }
        }
    }
}
