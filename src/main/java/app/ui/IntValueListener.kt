/*
 * Passes each Int it receives straight to the listener's onAmountChanged.
 */
package app.ui

internal class IntValueListener(private val listener: IntListener) : (Int) -> Unit {
    override fun invoke(value: Int) = listener.onAmountChanged(value)
}
