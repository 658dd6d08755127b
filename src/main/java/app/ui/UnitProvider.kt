/*
 * A stateless singleton function that does nothing when called, for use as a no-op callback.
 */
package app.ui

object UnitProvider : () -> Unit {
    override fun invoke() {
    }
}
