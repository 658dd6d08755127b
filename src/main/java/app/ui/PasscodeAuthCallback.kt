/*
 * Passes passcode dialog results into a coroutine producer channel. Cancel sends NoneEvent,
 * success sends a PassCodeAuthState, and close closes the channel. Forgot-password opens a
 * confirmation dialog whose callback is a CoroutineLaunchLambda built from the same activity,
 * scope and request.
 */
package app.ui

import androidx.fragment.app.FragmentActivity

import com.ixdatro.payco.auth.passcode.entity.PassCodeAuthResult

import kotlinx.coroutines.channels.ProducerScope

class PasscodeAuthCallback(
    val activity: FragmentActivity,
    val scope: ProducerScope<EmptyMarkerInterface>,
    val authRequest: DialogController,
    val session: PassCodeArgs,
) : PayActionCallback {

    override fun onCancel() {
        // trySend does not suspend, and a failed send is ignored.
        scope.trySend(NoneEvent)
    }

    /**
     * A userNo that is not a number becomes 0L, and the session host's auth code is passed with
     * the result.
     */
    override fun onAuthSuccess(authCode: String, userNo: String) {
        val event = PassCodeAuthState(
            PassCodeAuthResult(authCode, userNo.toLongOrNull() ?: 0L, session.host.authCode)
        )
        scope.trySend(event)
    }

    override fun onClose() {
        // After the channel is closed, later trySend calls do not deliver events.
        scope.channel.close()
    }

    override fun onForgotPassword() {
        DialogHelper2.showWithCallbacks(
            activity,
            activity.getString(AppResources.string.payment_pw_forgot_confirm_title),
            activity.getString(AppResources.string.payment_pw_forgot_confirm_msg),
            false, null, null, null,
            CoroutineLaunchLambda(activity, scope, authRequest), null,
        )
    }
}
