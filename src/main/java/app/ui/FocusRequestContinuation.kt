/*
 * Wraps a focus request as a lambda that takes a scope and a continuation, so it can be launched
 * in a coroutine.
 */
package app.ui

import androidx.compose.ui.focus.FocusRequester
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Coroutine block that moves focus to the given requester.
class FocusRequestContinuation  constructor (
    val requester: FocusRequester
): kotlin.jvm.functions.Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        requester.requestFocus();

        // Returns Unit directly, so the block completes without suspending.
        return Unit;
    }
}
