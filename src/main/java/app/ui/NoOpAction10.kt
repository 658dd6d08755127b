/*
 * Zero-argument callback that does nothing, usable wherever () -> Unit is needed.
 */
package app.ui

object NoOpAction10 : () -> Unit {
    override fun invoke() {}
}
