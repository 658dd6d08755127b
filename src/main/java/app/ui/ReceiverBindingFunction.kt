/*
 * Adapts a (label, url) callback into CampusMainV2Fragment.showMessage on the captured fragment,
 * and url may be null.
 */
package app.ui

class ReceiverBindingFunction(val receiver: CampusMainV2Fragment) : (String, String?) -> Unit {
    override fun invoke(label: String, url: String?) {
        CampusMainV2Fragment.showMessage(receiver, label, url)
    }
}
