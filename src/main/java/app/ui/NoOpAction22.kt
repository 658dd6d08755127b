/*
 * Callback that does nothing when invoked, usable wherever a () -> Unit is expected.
 */
package app.ui

object NoOpAction22 : () -> Unit {
    override fun invoke() = Unit
}
