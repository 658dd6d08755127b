/*
 * A no-argument callback that sends RetryEvent to the auth result handler.
 */
package app.ui

class RetryAction3(
    private val handler: AuthResultHandler
) : Function0<Unit> {

    public override operator fun invoke() {
        this.handler.handleEvent(RetryEvent)
    }
}
