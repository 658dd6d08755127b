/*
 * A single shared callback whose invocation does nothing.
 */
package app.ui

object EmptyUnitAction : () -> Unit { override fun invoke() {} }
