/*
 * Runs one passcode authentication inside a channel producer and sends PaymentMethodState updates.
 * A visibility state is sent before owner.authenticate and cleared after it. The result type then
 * picks the path: register a dialog handler and collect argument-based auth, collect params-based
 * auth, show a toast and emit failure, let the owner collect, or show a message. The activity,
 * scope, listener, handler and request all come from the owner.
 */
package app.ui

import android.widget.Toast
import com.milevo.payapp.toast.logger.Log2
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal class PassCodeAuthFlow(private val owner: PassCodeFlow) {

    suspend fun ProducerScope<PaymentMethodState>.invoke() {
        trySend(VisibilityState(true))
        val result = owner.authenticate(owner.request)
        // The visibility is cleared before any branch runs, whatever the result is.
        trySend(VisibilityState(false))

        when (result) {
            is PassCodeArgs -> {
                // The handler is keyed by this request's authUrl, and assigning it replaces any
                // handler already stored under that key.
                PasscodeHandlerRegistry.handlers[owner.request.authUrl] = PasscodeDialogHandler(
                    owner.activity,
                    owner.scope,
                    owner.listener,
                    PassCodeDialogAction(owner, this),
                    PassCodeDialogSuspendAction(owner, this, null),
                )
                owner.handler
                    .requestAuth(result, owner.activity, owner.listener)
                    .collect(ArgsStateCollector(this))
            }
            is PassCodeParams -> {
                owner.handler
                    .requestParamsAuth(owner.activity, result)
                    .collect(ParamsStateCollector(this))
            }
            is PassCodeMessage -> {
                Toast.makeText(owner.activity, result.message, Toast.LENGTH_SHORT).show()
                owner.emitResult(this, false)
            }
            is PassCodeContentItem -> {
                owner.collectResults(this)
            }
            is MessageHolder3 -> {
                try {
                    owner.listener.showMessage(result.message)
                    owner.listener.hide()
                } catch (error: Throwable) {
                    // The log prefix is kept encoded and decoded with a runtime key.
                    Log2.e.printSend(
                        owner.tag,
                        KeyedStringDecoder.decode("", (SeedSource.value() xor 0x385c).toShort()) + result.message,
                        error,
                    )
                    // This runs only if the listener throws. A null message falls back to the
                    // common error string.
                    DialogHelper2.showWithFlags(
                        owner.activity,
                        result.message ?: owner.activity.getString(AppResources.string.auth_common_error_message),
                        withIcon = false,
                    )
                }
            }
        }

        // Suspends until the channel closes, which keeps the producer open for values sent after
        // the branch finishes.
        awaitClose()
    }
}
