/*
 * Singleton () -> Unit action whose invocation has no effect at all.
 */
package app.ui

object NoOpAction41 : () -> Unit {
    override operator fun invoke() {
    }
}
