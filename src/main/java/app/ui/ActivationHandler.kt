/*
 * When invoked with true, notifies the host fragment's listener that it is done; false does
 * nothing, and a null listener throws.
 */
package app.ui

class ActivationHandler(private val host: ReceiverSearchFragment) : (Boolean) -> Unit {
    override fun invoke(isEnabled: Boolean) {
        if (isEnabled) {
            host.listener!!.notifyDone()
        }
    }
}
