/*
 * Runs a passcode authentication flow and hands each result to a PassCodeResultCollector.
 * callbackFlow bridges the callback into a flow, so collectPassCode suspends until the flow
 * closes, and closing clears PassCodeOTPManager.
 */
package app.ui

import androidx.fragment.app.FragmentActivity
import com.ixdatro.payco.auth.passcode.entity.PassCodeRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.callbackFlow

class PassCodeCollectorJob(
    private val passCodeFlow: PassCodeFlow,
    private val request: PassCodeRequest,
    private val activity: FragmentActivity,
    private val parentScope: CoroutineScope
) {
    /**
     * 인증 결과 flow를 수집해 [PassCodeResultCollector]로 전달한다
     * @param viewScope 결과 수집기에 전달할 scope
     */
    suspend fun collectPassCode(viewScope: CoroutineScope) {
        callbackFlow {
            PassCodeAuthFlow(passCodeFlow).startAuthFlow {
                // trySendBlocking blocks the callback's thread while the buffer is full instead of
                // dropping a result.
                trySendBlocking(it)
            }
            // Keeps the flow open after startAuthFlow returns, and runs the cleanup when the
            // channel closes or collection is cancelled.
            awaitClose {
                PassCodeOTPManager.clear()
            }
        }.collect(PassCodeResultCollector(viewScope, request, activity, parentScope))
    }
}
