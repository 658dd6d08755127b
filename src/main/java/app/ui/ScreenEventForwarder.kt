/*
 * Wraps a screen name and an optional bundle in a LabeledBundle and posts it as an event to the
 * wallet main view model.
 */
package app.ui

import android.os.Bundle

class ScreenEventForwarder(private val owner: WalletMainViewModel) :
    (String, Bundle?) -> Unit {

    override fun invoke(screen: String, data: Bundle?) {
        val event: LabeledBundle
        event = LabeledBundle(
            screen,
            data
        )
        owner.postEvent(event)
    }
}
