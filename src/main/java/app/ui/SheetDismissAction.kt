/*
 * Acts as a no-argument function: each invoke posts the WalletSheetEvents object to the held
 * WalletFragment.
 */
package app.ui

class SheetDismissAction(
        private val sheetOwner: WalletFragment
    ) : () -> Unit {

    override fun invoke() {
        sheetOwner.postEvent(WalletSheetEvents)
    }
}
