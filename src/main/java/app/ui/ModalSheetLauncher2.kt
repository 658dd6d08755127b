/*
 * Posts NoneValue5 to the sheet controller and then launches a coroutine in the given scope that
 * runs ModalSheetHider on the sheet state. launchSheet, invoke and dispatch route through one
 * private method whose key picks between two identical bodies, one returning null and one
 * returning Unit. Other keys do nothing.
 */
package app.ui

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ModalSheetLauncher2(val sheetController: IntListener, val scope: CoroutineScope, val sheetState: ModalBottomSheetState) : Function0<Unit> {
    private fun runSheetAction(i: Int, vararg os: Any?): Any? {
        // The case key is reduced by a seed-dependent modulus
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            1 -> {
                this.sheetController.postResult(NoneValue5)
                // launch returns at once, so the hide runs later on the scope, after the result
                // has already been posted.
                this.scope.launch(block = ModalSheetHider(this.sheetState) as suspend CoroutineScope.() -> Unit)
                return null
            }
            6662 -> {
                this.sheetController.postResult(NoneValue5)
                this.scope.launch(block = ModalSheetHider(this.sheetState) as suspend CoroutineScope.() -> Unit)
                return Unit
            }
            else -> return null
        }
    }

    fun launchSheet() {
        runSheetAction(121301)
    }

    override fun invoke() {
        runSheetAction(564642)
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return runSheetAction(i, *os)
    }

}
