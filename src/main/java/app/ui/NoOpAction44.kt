/*
 * A shared callback that does nothing when invoked, usable wherever a () -> Unit is required.
 */
package app.ui

object NoOpAction44 : () -> Unit {
    override fun invoke() = Unit
}
