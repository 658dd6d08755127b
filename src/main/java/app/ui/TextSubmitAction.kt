/*
 * Invoking the action passes the state's sendMoneyUrl to the onResult callback.
 */
package app.ui

public class TextSubmitAction(
    public val onResult: (String) -> Unit,
    public val state: AccountInfo3
) : () -> Unit {
    override fun invoke() {
        onResult.invoke(state.sendMoneyUrl)
    }
}
