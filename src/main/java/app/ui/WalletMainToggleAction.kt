/*
 * Serves as a no-argument callback for the wallet main screen: invoke hands an index to dispatch,
 * whose action branch refreshes the view model when its uiState is COMPACT_SHOW_SHEET and
 * otherwise posts WalletSheetEvents.event.
 */
package app.ui

import com.milevo.payapp.menu.payment.mywallet.main.MyWalletMainUiState

class WalletMainToggleAction(val viewModel: WalletMainViewModel) : () -> Unit {
    // Picks the member body to run from the call index.
    private fun dispatch(index: Int, vararg args: Any?): Any? {
        when (index % (0x586c8949 xor MersenneRandom.nextInt())) {
            6662 -> {
                // === compares by reference against the COMPACT_SHOW_SHEET instance.
                if (viewModel.uiState === MyWalletMainUiState.COMPACT_SHOW_SHEET) {
                    viewModel.refresh()
                } else {
                    viewModel.postEvent(WalletSheetEvents.event)
                }
                return Unit
            }
            else -> return null
        }
    }

    override fun invoke() {
        dispatch(297782)
    }

    fun dispatchCall(index: Int, vararg args: Any?): Any? {
        return dispatch(index, *args)
    }
}
