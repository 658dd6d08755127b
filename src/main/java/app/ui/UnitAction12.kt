/*
 * Singleton no-argument action that does nothing, usable wherever a () -> Unit is required.
 */
package app.ui

internal object UnitAction12 : () -> Unit {
    override fun invoke() {
    }
}
