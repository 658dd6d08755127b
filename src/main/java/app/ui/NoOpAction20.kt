/*
 * Stateless singleton callback that does nothing when invoked.
 */
package app.ui

object NoOpAction20 : () -> Unit {
    override fun invoke() {
    }
}
