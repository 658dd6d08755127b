/*
 * A function object that does nothing when called, for use where a callback is required.
 */
package app.ui

object NoOpAction6 : () -> Unit {

    override fun invoke() {
    }
}
