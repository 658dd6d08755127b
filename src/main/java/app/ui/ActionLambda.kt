/*
 * Adapts a callback into a no-argument function reporting SingletonKey as changed.
 */
package app.ui

class ActionLambda(private val target: AccountChangeCallback) : () -> Unit {
    override fun invoke() {
        target.onAccountChanged(SingletonKey)
    }
}
