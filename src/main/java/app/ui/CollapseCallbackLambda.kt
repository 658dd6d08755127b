/*
 * Wraps a Boolean callback as a no-argument function passing false.
 */
package app.ui

class CollapseCallbackLambda(
    val callback: (Boolean) -> Unit,
) : () -> Unit {
    override fun invoke() {
        callback(false)
    }
}
