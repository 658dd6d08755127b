/*
 * Zero-argument callback whose invocation does nothing, usable as an empty action.
 */
package app.ui

object NoOpAction8 : () -> Unit {
    override fun invoke() {
    }
}
