/*
 * Singleton no-argument action that does nothing, for places that need a Unit callback.
 */
package app.ui

object NoOpUnitAction12 : () -> Unit { override fun invoke() { } }
