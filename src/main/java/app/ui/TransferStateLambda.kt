/*
 * No-argument callback that sets the sheet state of the activity's view model to
 * PauseSheetState(false) through runAction. The branch is picked by the remainder of a fixed
 * number modulo a divisor from MersenneRandom.nextInt().
 */
package app.ui

import com.milevo.payapp.menu.welfarepoint.transfer.WelfarePointTransferActivity

class TransferStateLambda(
    val activity: WelfarePointTransferActivity
) : Function0<Unit> {
    override fun invoke() {
        runAction(516122)
    }

    fun dispatch(operation: Int, vararg args: Any?): Any? {
        return runAction(operation, *args)
    }

    private fun runAction(operation: Int, vararg args: Any?): Any? {
        // Any other remainder returns null and leaves the sheet state unchanged.
        when (operation % (0x586c8949 xor MersenneRandom.nextInt())) {
            6662 -> {
                // The view model is looked up for this activity each time the callback runs.
                val viewModel = WelfarePointTransferActivity.viewModelFor(activity)
                viewModel.updateSheetState(PauseSheetState(false))
                return Unit
            }
            else -> return null
        }
    }
}
