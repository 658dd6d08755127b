/*
 * Callback that launches a coroutine in the handler's scope, running a suspend block built around
 * onSuccess, and returns without waiting for it.
 */
package app.ui

import kotlinx.coroutines.launch

class ScopeLaunchLambda2(
    val handler: PasscodeDialogHandler,
    val onSuccess: Function1<Object, Unit>,
) : Function0<Unit> {
    override fun invoke() {
        handler.scope.launch { SuspendBlockLambda(onSuccess).invokeSuspend() }
    }
}
