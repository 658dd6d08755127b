/*
 * Wraps a label and link in a LinkTarget and passes it to the host's submitAction.
 */
package app.ui

class InviteSubmitHandler(private val host: FlowViewModel) : (String?, String) -> Unit {
    private fun submitInvite(label: String?, link: String) {
        this.host.submitAction(LinkTarget(label, link))
    }
    override fun invoke(label: String?, link: String) = this.submitInvite(label, link)
}
