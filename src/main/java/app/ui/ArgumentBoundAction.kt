/*
 * Defers a CardSide callback, calling it with the stored argument on invoke.
 */
package app.ui

class ArgumentBoundAction(
    val callback: (CardSide) -> Unit,
    val argument: CardSide
) : Function0<Unit> {
    override fun invoke() {
        callback(argument)
    }
}
