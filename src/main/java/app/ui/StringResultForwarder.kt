/*
 * Passes each received string to the owner's items as event 1, skipping when items is null.
 */
package app.ui

class StringResultForwarder(owner: PaycoSignRequestFragment) : StringResultListener {
    private val screenName: PaycoSignRequestFragment = owner

    override fun onStringReceived(result: String) {
        screenName.items?.onEvent(1, result)
    }
}
