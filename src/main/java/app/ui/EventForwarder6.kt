/*
 * Submits each link-and-title pair to the presenter as a ConfigEntry.
 */
package app.ui

class EventForwarder6(
        private val presenter: FlowViewModel,
) : (LinkItem4?, String) -> Unit {
    override fun invoke(url: LinkItem4?, title: String) {
        presenter.submitAction(ConfigEntry(url, title))
    }
}
