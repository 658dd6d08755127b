/*
 * A stateless singleton callback that takes nothing and does nothing.
 */
package app.ui

object NoOpUnitAction2 : () -> Unit {
    override fun invoke() = Unit
}
