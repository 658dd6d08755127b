/*
 * Bridges a SuccessCallback into an account search: on success it calls searchAccount with its
 * stored arguments, wrapping callback in a SearchAccountCallback.
 */
package app.ui

internal class IssueCallback(
    private val client: SendMoneyAccountViewModel,
    private val key: String,
    private val label: String,
    private val count: Int,
    private val callback: (Any) -> Unit
) : SuccessCallback {

    override fun onSuccess() {
        SendMoneyAccountViewModel.searchAccount(client, key, label, count, SearchAccountCallback(client, callback))
    }
}
