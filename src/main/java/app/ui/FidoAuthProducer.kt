/*
 * Turns the outcome of a fingerprint FIDO authentication into events on a coroutine producer
 * channel. Each listener callback passes a fixed id to a private dispatch method, which picks a
 * branch from the remainder of that id by a value computed at runtime. One branch builds an
 * authentication result from two cached strings and the request's data. One reports a close. One
 * maps an error code either to an immediate close or to an alert dialog whose listener is handed
 * the producer.
 */
package app.ui

import com.milevo.payapp.R
import androidx.fragment.app.FragmentActivity
import com.ixdatro.payco.auth.passcode.entity.FidoAuthResult
import com.pridalio.android.fidouaf.rp.Errors
import java.util.Hashtable
import kotlinx.coroutines.channels.ProducerScope

/**
 * Holds the producer it sends to, the request whose authInfo and userInfo fill the result, and the
 * activity used for strings and dialogs.
 */
class FidoAuthProducer(
    val producer: ProducerScope<Event>,
    val request: PassCodeParams,
    val activity: FragmentActivity
) : ListenerBase() {

    // Every entry point goes through here; the divisor is only known at runtime.
    private fun dispatch(id: Int, vararg args: Any?): Any? {
        // Kotlin's Int % throws ArithmeticException for a zero divisor, and any remainder other
        // than 1, 2 or 461 falls to else.
        when (id % (0x586c8949 xor DispatchSeed.value())) {
            1 -> {
                producer.trySend(CloseEvent)
                producer.channel.close()
            }
            // A key missing from the cache's Hashtable gives an empty string rather than null, so
            // the result is still built when a value is absent.
            2 -> {
                val m = args[0] as StringCache
                val params: Hashtable<String, String> = m.getCache()
                val first = params[StringDecoder.decode("",
                    (DecodeSeed.value() xor 0xffffbe96.toInt()).toShort(),
                    (DecodeSeed.value() xor 0xffff98d4.toInt()).toShort())] ?: ""
                val seed = CipherSeed.value()
                val second = params[StringCipher.decode("",
                    (seed xor 0x4e7).toShort(),
                    (CipherSeed.value() xor 0x2df4).toShort())] ?: ""
                val result = FidoAuthResult(
                    request.authInfo.authId,
                    first,
                    second,
                    request.authInfo.issuedAt,
                    request.userInfo.userId
                )
                // The event is sent before the channel is closed because trySend on an already
                // closed channel fails, so reversing these two lines would drop the event.
                producer.trySend(AuthCompleted(result))
                producer.channel.close()
            }
            461 -> {
                val m = args[0] as ErrorInfo2
                // User and system cancellation close at once with no dialog. Every other code
                // shows a dialog and leaves the channel open here, handing the producer to the
                // listener object.
                if (m.code == Errors.NO_INPUT.code) {
                    PaycoAlertDialog.showWithListener(activity,
                        activity.getString(R.string.fido_fingerprint_no_input_title),
                        activity.getString(R.string.fido_fingerprint_no_input_message),
                        false,
                        listener = ChannelCompleter(producer)
                    )
                } else if (m.code == Errors.USER_CANCELLED.code) {
                    producer.trySend(CloseEvent)
                    producer.channel.close()
                } else if (m.code == Errors.SYSTEM_CANCELLED.code) {
                    producer.trySend(CloseEvent)
                    producer.channel.close()
                } else if (m.code == Errors.TIMEOUT.code) {
                    // 지문결제 - 설정 시간 초과
                    PaycoAlertDialog.showWithCallbacks(activity,
                        activity.getString(R.string.fido_fingerprint_error_request_timeout_title),
                        activity.getString(R.string.fido_fingerprint_error_request_timeout_message),
                        false,
                        btnTxt1 = activity.getString(R.string.fido_fingerprint_input_password),
                        closeBtnListener = TimeoutDismissAction(producer),
                        confirmBtnListener = TimeoutPasswordAction(producer)
                    )
                } else if (m.code == Errors.NETWORK_ERROR.code) {
                    // 지문결제 네트워크 오류
                    PaycoAlertDialog.showWithListener(activity,
                        activity.getString(R.string.fido_fingerprint_error_network_title),
                        activity.getString(R.string.fido_fingerprint_error_network_message),
                        false,
                        listener = ChannelCloseAction(producer)
                    )
                } else if (m.code == Errors.BIOMETRIC_CHANGED.code) {
                    PaycoAlertDialog.showWithListener(activity,
                        activity.getString(R.string.fido_fingerprint_change_biometric_setting_error_title),
                        activity.getString(R.string.fido_fingerprint_change_biometric_setting_error_msg),
                        false,
                        listener = ChannelCloseLambda(producer)
                    )
                } else {
                    // Any code not matched above lands here and, like the timeout case, offers a
                    // password button.
                    PaycoAlertDialog.showWithCallbacks(activity,
                        activity.getString(R.string.fido_fingerprint_on_payment_error_title),
                        activity.getString(R.string.fido_fingerprint_on_payment_error_message),
                        false,
                        btnTxt1 = activity.getString(R.string.fido_fingerprint_input_password),
                        closeBtnListener = PaymentErrorDismissAction(producer),
                        confirmBtnListener = PaymentErrorPasswordAction(producer)
                    )
                }
            }
            else -> return null
        }
        // Every branch, matched or not, ends with null, so callers of handleEvent always receive
        // null.
        return null
    }

    /**
     * Which branch these fixed ids reach depends on the runtime divisor, not on the id alone.
     */
    override fun handleResult(m: ErrorInfo2) {
        dispatch(982991, m)
    }

    override fun onCancel() {
        dispatch(545851)
    }

    override fun onSuccess(m: StringCache) {
        dispatch(1176612, m)
    }

    /**
     * Spreads args so that args[0] is the first extra argument. A branch that reads args[0] throws
     * if that argument is missing or of another type.
     */
    override fun handleEvent(id: Int, vararg args: Any?): Any? {
        return dispatch(id, *args)
    }
}
