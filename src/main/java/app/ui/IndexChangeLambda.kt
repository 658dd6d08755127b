/*
 * Adapts an IntListener to an (Int) -> Unit function, forwarding the integer.
 */
package app.ui

internal class IndexChangeLambda (
    private val callback: IntListener
) : ((Int) -> Unit) {
    override fun invoke(p1: Int) {
        callback.onAmountChanged(selectedIndex = p1)
    }
}
