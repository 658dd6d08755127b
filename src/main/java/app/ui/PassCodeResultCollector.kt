/*
 * Collects authentication flow events and turns each into UI or callback work on the stored
 * PassCodeRequest. Depending on the event it swaps a progress dialog, forwards a passcode or FIDO
 * result, restarts the request, or reports cancellation. Both cancel paths first drop the
 * request's auth URL from SessionRegistry and then, only if a cancel callback exists, pass it a
 * message taken from the event or rebuilt from SecureSeed keys.
 */
package app.ui

import androidx.fragment.app.FragmentActivity
import com.ixdatro.payco.auth.passcode.entity.PassCodeRequest
import com.ixdatro.payco.ui.view.progress.CircularProgressDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class PassCodeResultCollector<T>(
    val scope: CoroutineScope,
    val request: PassCodeRequest,
    val activity: FragmentActivity,
    val collectorScope: CoroutineScope,
) : FlowCollector<T> {

    @Override
    override suspend fun emit(value: T) {
        when (value) {
            is ProgressEvent -> {
                try {
                    // Any shown dialog is dismissed first, so a hidden event only closes it and a
                    // visible one replaces it instead of stacking a second dialog.
                    DialogHolder.currentDialog()?.dismiss()
                    if (value.visible) {
                        DialogHolder.dialog = CircularProgressDialog.show(activity, false)
                    }
                } catch (th: Throwable) {
                    // a failure while swapping the progress dialog is ignored
                }
            }
            is PassCodeAuthState -> {
                request.passCodeCallback?.invoke(value.result)
            }
            is AuthResultHolder -> {
                request.fidoCallback?.invoke(value.authResult)
            }
            is RetryEvent -> {
                // the request is started again as a password-only request
                PassCodeRequest(
                    request.authUrl, request.authType, true,
                    request.passCodeCallback, request.fidoCallback, request.cancelCallback,
                    request.inflowPath, request.referenceKey, request.referenceKeyType,
                    request.paymentInfo, request.chargeAmt, request.reserveOrderNo,
                    request.pgCode, request.easyPaymentPgSeq
                ).start(activity, collectorScope)
            }
            NoneEvent -> {
                // The entry is removed even when no cancel callback is set, so the session is
                // cleared before any callback runs.
                SessionRegistry.removeEntry(request.authUrl)
                val callback = request.cancelCallback
                if (callback != null) {
                    val a = SecureSeed.randomInt()
                    // The or/and mix reduces to a xor 0x3BD9, which is cut to 16 bits and passed
                    // as the key to decodeString.
                    val s = ((a or 0x3BD9) and (a.inv() or 15321.inv())).toShort()
                    callback.invoke(PayloadCodec.decodeString("", s))
                }
            }
            is GiftText -> {
                SessionRegistry.removeEntry(request.authUrl)
                val callback = request.cancelCallback
                if (callback != null) {
                    var msg = value.text
                    // The event text is used when present; only a null text falls back to a
                    // message rebuilt with each code point shifted down by (idx * step) xor
                    // offset.
                    if (msg == null) {
                        val offset = (SecureSeed.randomInt() xor 0x6b94).toShort()
                        val step = (SecureSeed.randomInt() xor 0x5a3e).toShort()
                        val reader = CodePointReader("")
                        val rawEncoded = IntArray("".length)
                        var idx = 0
                        while (reader.hasMore()) {
                            val code = reader.nextCode()
                            val strategy = ShiftStrategy.forCode(code)
                            val base = strategy.measure(code)
                            rawEncoded[idx] = strategy.toCode(base - ((idx * step) xor offset.toInt()))
                            idx++
                        }
                        msg = String(rawEncoded, 0, idx)
                    }
                    callback.invoke(msg)
                }
            }
        }
    }
}
