/*
 * Singleton no-argument function object whose invoke does nothing.
 */
package app.ui

object NoOpAction15 : () -> Unit {
    override fun invoke() {}
}
