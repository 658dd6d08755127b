/*
 * A no-argument callback that posts CallbackEvent to its owning ActionHandler2 each time it is
 * invoked.
 */
package app.ui

class ResultCallbackLambda2(val owner: ActionHandler2) : () -> Unit {
    override fun invoke() {
        owner.postEvent(CallbackEvent)
    }
}
