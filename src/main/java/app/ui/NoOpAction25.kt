/*
 * Singleton function object that does nothing when invoked, for any () -> Unit.
 */
package app.ui

object NoOpAction25 : () -> Unit {
    override fun invoke() {}
}
