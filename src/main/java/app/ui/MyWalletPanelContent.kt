/*
 * Turns each call's two strings and button into a ButtonItemEvent posted to the handler.
 */
package app.ui

internal class MyWalletPanelContent(
    @JvmField val viewModel: ActionHandler2
) : (String, String, ButtonItem) -> Unit {
    override fun invoke(p1: String, p2: String, p3: ButtonItem) {
        viewModel.postEvent(ButtonItemEvent(p1, p2, p3))
    }
}
