/*
 * Passes the account's name to the callback, using an empty string when the name is null.
 */
package app.ui

class ReserveCallbackLambda(
    private val callback: (String) -> Unit,
    private val source: PayAccountInfo,
) : () -> Unit {
    override fun invoke() {
        callback(source.name ?: "")
    }
}
