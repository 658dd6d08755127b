/*
 * Turns callback-driven passcode screens into flows and forwards passcode verification to the API.
 * Each flow builder starts a callback-based component inside callbackFlow and emits one
 * EmptySuccessResult when that callback fires, then closes the channel. awaitClose keeps the
 * producer suspended until that close happens or the collector cancels.
 */
package app.ui

import androidx.fragment.app.FragmentActivity
import com.ixdatro.payco.auth.passcode.entity.PassCodeRequest
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch

object PassCodeFlowFactory {
    fun passCodeFlow(api: PassCodeApi, host: FragmentActivity, params: PassCodeParams): Flow<EmptySuccessResult?> {
        // Fails with ClassCastException for implementations other than DefaultPassCodeApi.
        api as DefaultPassCodeApi
        return callbackFlow {
            CardScanFlowBuilder(host, params) {
                // The callback lambda is not a suspend function, so launch is needed to call the
                // suspending send inside the flow's producer scope.
                launch {
                    try {
                        send(EmptySuccessResult("", null))
                        close()
                    } catch (t: Throwable) {
                        send(
                            EmptySuccessResult(
                                "",
                                EmptyFailureResult("", t)
                            )
                        )
                        close()
                    }
                }
            }
            // callbackFlow requires this suspension; without it the block would return at once and
            // the flow would fail before the callback fires.
            awaitClose()
        }
    }

    fun activityPassCodeFlow(
        api: PassCodeApi,
        action: Action,
        activity: FragmentActivity,
        dialog: DialogController
    ): Flow<EmptySuccessResult?> {
        // Fails with ClassCastException for implementations other than DefaultPassCodeApi.
        api as DefaultPassCodeApi
        return callbackFlow {
            // Follows the same pattern as passCodeFlow, but the callback comes from
            // ActivityEventProducer.
            ActivityEventProducer(dialog, activity, action) {
                launch {
                    try {
                        send(EmptySuccessResult("", null))
                        close()
                    } catch (t: Throwable) {
                        send(
                            EmptySuccessResult(
                                "",
                                EmptyFailureResult("", t)
                            )
                        )
                        close()
                    }
                }
            }
            awaitClose()
        }
    }

    /**
     * Calls the API directly, so unlike the flow builders it accepts any PassCodeApi
     * implementation.
     */
    suspend fun verifyPassCode(
        api: PassCodeApi,
        request: PassCodeRequest,
        message: String? = null
    ) = api.verifyPassCode(request, message)
}
