/*
 * A no-argument action that restarts SMS retrieval on the given view model.
 */
package app.ui

class RefreshCallbackAction(val target: SmsVerifyViewModel) : Function0<Unit> {
    override fun invoke() {
        target.startSmsRetriever2()
    }
}
