/*
 * A no-argument function that dispatches DefaultAction to the given store.
 */
package app.ui

class ActionDispatchLambda(
    private val store: AccountChangeCallback
) : kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() {
        store.dispatch(DefaultAction)
    }
}
