/*
 * Adapts a block into a plain no-argument function that runs it unchanged.
 */
package app.ui

internal class OnClickLambda(private val block: () -> Unit) : () -> Unit {
    override fun invoke() {
        block()
    }
}
