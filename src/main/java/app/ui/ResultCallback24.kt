/*
 * Turns a callback with two strings and a ButtonItem into a ButtonItemEvent posted on the
 * WalletMainViewModel.
 */
package app.ui

import kotlin.jvm.functions.Function3

class ResultCallback24(viewModel: WalletMainViewModel) : Function3<String, String, ButtonItem, Unit> {
    private final val viewModel: WalletMainViewModel

    init {
        this.viewModel = viewModel
    }

    /**
     * The arguments go into the event in the order they arrive.
     */
    override fun invoke(p1: String, p2: String, p3: ButtonItem) {
        this.viewModel.postEvent(
            ButtonItemEvent(
                p1,
                p2,
                p3
            )
        )
    }
}
