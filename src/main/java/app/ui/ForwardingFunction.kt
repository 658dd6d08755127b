/*
 * Adapts CampusMainV2Fragment.showMessage into a two-argument function value, passing both
 * arguments straight through.
 */
package app.ui

class ForwardingFunction(
    private val receiver: CampusMainV2Fragment,
) : (String, String?) -> Unit {
    override fun invoke(
        clientId: String,
        url: String?,
    ) = receiver.showMessage(clientId, url)
}
