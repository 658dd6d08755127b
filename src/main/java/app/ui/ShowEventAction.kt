/*
 * Callback that posts WalletSheetEvents.DEFAULT to the held wallet view model.
 */
package app.ui

class ShowEventAction(
    val target: WalletMainViewModel,
) : Function0<Unit> {
    override fun invoke() {
        val event = WalletSheetEvents.DEFAULT
        target.postEvent(event)
    }
}
