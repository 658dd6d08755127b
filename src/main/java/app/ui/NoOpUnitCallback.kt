/*
 * A stateless singleton callback that takes nothing and does nothing.
 */
package app.ui

object NoOpUnitCallback : () -> Unit {
    override fun invoke() = Unit
}
