/*
 * Singleton () -> Unit whose invoke does nothing: a reusable no-op.
 */
package app.ui

object UnitCallback : () -> Unit {
    override fun invoke() {}
}
