/*
 * Supplies a shared zero-argument callback whose invocation does nothing.
 */
package app.ui

internal object EmptyAction7 : () -> Unit { override fun invoke() {} }
