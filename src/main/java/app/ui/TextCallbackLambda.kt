/*
 * When invoked, passes an empty string to textCallback, then runs completionCallback if present.
 */
package app.ui

class TextCallbackLambda(
    private val textCallback: (String) -> Unit,
    private val completionCallback: (() -> Unit)?
) : () -> Unit {
    override fun invoke() {
        textCallback("")
        completionCallback?.invoke()
    }
}
