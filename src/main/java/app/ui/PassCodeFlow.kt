/*
 * Verifies a passcode request and turns the server's answer into a LoginEvent that tells the UI
 * what to do next. The handler, which is picked from the request's passcode mode, makes the call.
 * A successful result becomes either FIDO parameters or certificate arguments, depending on which
 * part of the result is present. Failures become message events. createFlow exposes the work as a
 * callbackFlow whose producer comes from PassCodeAuthFlow. collectResults and emitResult run a
 * permission check, send one event into that producer's channel, close it, and may dismiss the
 * dialog listener.
 */
package app.ui

import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.google.gson.Gson
import com.milevo.payapp.toast.logger.Log2
import com.ixdatro.payco.auth.AuthError
import com.ixdatro.payco.auth.passcode.PassCodeAuthType
import com.ixdatro.payco.auth.passcode.entity.PassCodeRequest

import java.util.Hashtable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * The default handler is chosen from the constructor's request. authenticate is later given its
 * own request, but it still uses this handler, so both requests should share a passcode mode.
 */
class PassCodeFlow(
    val activity: FragmentActivity,
    val scope: CoroutineScope,
    val request: PassCodeRequest,
    val handler: PassCodeApi = when (request.passCodeMode) {
        PassCodeAuthType.VERIFY -> PassCodeRepository()
        PassCodeAuthType.AUTHENTICATE -> PassCodeRepositoryImpl2()
        PassCodeAuthType.SIMPLE_VERIFY -> PassCodeRepositoryImpl()
    },
    val listener: DialogController = PasscodeInputDialog2()
) {
    // Computed once per instance from a Kd.lR() seed. It is used only as the log tag for the
    // unexpected-success case in authenticate.
    private val TAG = run {
        val seed = Kd.lR()
        mCQ.XR("", ((seed or 0x1a5f) and (seed.inv() or 6751.inv())).toShort())
    }

    // The flow is cold, so each collector runs the PassCodeAuthFlow producer again against this
    // same instance.
    suspend fun createFlow(): Flow<LoginEvent> = callbackFlow<LoginEvent>(
        PassCodeAuthFlow(this@PassCodeFlow)
    )

    // Dispatches on the concrete type of the handler's result, and each branch returns exactly one
    // LoginEvent subtype.
    suspend fun authenticate(request: PassCodeRequest): LoginEvent {
        val userId = LoginManager.getInstance().fetchUserId()
        return when (val api = handler.verifyPassCode(request, userId)) {
            is TypedHolder<*> -> {
                // Precondition: a TypedHolder from verifyPassCode must wrap an ApiResponse3, or
                // this cast throws ClassCastException.
                val resp = api.value as ApiResponse3
                when {
                    resp.isSuccessCode -> {
                        val data = resp.result
                        val fidoKey = data.fido
                        val cert = data.password

                        // FIDO data wins when both fido and password are present. If neither is
                        // present, the result is logged and not treated as a login.
                        when {
                            fidoKey != null -> {
                                val params = FidoPresenter()
                                // Hashtable throws NullPointerException on a null key or value.
                                // userId, the access token, the purpose code, the device key and
                                // the extension data must all be non-null here.
                                val map = Hashtable<String, Any>().also {
                                    val userIdSeed = TJ.lR() xor 0xfffff927.toInt()
                                    val userIdMask = TJ.lR()
                                    it[IntMath.decode(
                                        "",
                                        userIdSeed.toShort(),
                                        ((userIdMask or 0xffff811d.toInt()) and (userIdMask.inv() or (-32483).inv())).toShort()
                                    )] = userId
                                    val accessToken = LoginManager.getInstance().getAccessToken()
                                    val tokenSeed = Kd.lR()
                                    it[mCQ.lR("", ((tokenSeed or 0x9be) and (tokenSeed.inv() or 2494.inv())).toShort())] =
                                        accessToken
                                    val purposeSeed = hY.lR()
                                    it[uCQ.kR("", ((4181.inv() and purposeSeed) or (purposeSeed.inv() and 0x1055)).toShort())] =
                                        fidoKey.fidoPurposeCode
                                    // The device key is derived by the handler from both the FIDO
                                    // part and the whole result, so a handler for another mode
                                    // must also implement getDeviceKey.
                                    val deviceKey = handler.getDeviceKey(fidoKey, data)
                                    val deviceSeed = hY.lR()
                                    it[HCQ.QR("", ((1877.inv() and deviceSeed) or (deviceSeed.inv() and 0x755)).toShort())] =
                                        deviceKey
                                    // The map key is built per code point. The step (a.inv() and
                                    // b) or (b.inv() and a) is an XOR, so each code point is
                                    // shifted down by extBase xor (index * extStep). For example,
                                    // index 0 subtracts extBase, and index 2 with a step of 3
                                    // subtracts extBase xor 6.
                                    val extSeed = QR.lR()
                                    val extBase =
                                        ((extSeed or 0xfffffe2f.toInt()) and (extSeed.inv() or (-465).inv())).toShort().toInt()
                                    val extStep = (QR.lR() xor 0xffffe7c5.toInt()).toShort().toInt()
                                    // The buffer is sized by the source's char count. A code point
                                    // never takes more chars than that, so extLength cannot
                                    // overrun it.
                                    val extCodes = IntArray("".length)
                                    val extChars = CodePointIterator("")
                                    var extLength = 0
                                    while (extChars.hasNext()) {
                                        val c = extChars.next()
                                        val glyph = CharCodec.of(c)
                                        val value = glyph.toCode(c)
                                        val offset = extLength * extStep
                                        extCodes[extLength] =
                                            glyph.fromCode(value - ((extBase.inv() and offset) or (offset.inv() and extBase)))
                                        extLength++
                                    }
                                    it[String(extCodes, 0, extLength)] = fidoKey.extensionData
                                }
                                params.values = map
                                // Carries the original request along with the FIDO parameters, so
                                // later steps can still read its mode and payment info.
                                PassCodeParams(userId, data, fidoKey, params, request)
                            }
                            cert != null -> {
                                // The certificate branch packs the sequence number as a string,
                                // the certificate data and a fixed true flag into a Bundle.
                                val map = Bundle().also {
                                    val seqValue = cert.certificateSeq
                                        .toString()
                                    val seqSeed = TJ.lR()
                                    val seqMask = TJ.lR()
                                    it.putString(
                                        fCQ.Kl(
                                            "",
                                            ((seqSeed or 0xfffffaba.toInt()) and (seqSeed.inv() or (-1350).inv())).toShort(),
                                            (((-31188).inv() and seqMask) or (seqMask.inv() and 0x79d3.inv())).toShort()
                                        ),
                                        seqValue
                                    )
                                    val dataSeed = Xd.lR()
                                    it.putString(
                                        rCQ.ZR("", (((-6689).inv() and dataSeed) or (dataSeed.inv() and 0x1a20.inv())).toShort()),
                                        cert.certificateData
                                    )
                                    val flagSeed = Xd.lR()
                                    it.putBoolean(
                                        HCQ.qR("", ((flagSeed or 0xfffff1dd.toInt()) and (flagSeed.inv() or (-3619).inv())).toShort()),
                                        true
                                    )
                                    // The payment info entry is added only when the request has
                                    // one. A null paymentInfo leaves the Bundle without that key.
                                    request.paymentInfo?.let { paymentInfo ->
                                        val paySeed = (Kd.lR() xor 0x60cc).toShort().toInt()
                                        val payCodes = IntArray("".length)
                                        val payChars = CodePointIterator("")
                                        var payLength = 0
                                        while (payChars.hasNext()) {
                                            val c = payChars.next()
                                            val glyph = CharCodec.of(c)
                                            val value = glyph.toCode(c)
                                            var sum = paySeed
                                            var carry = paySeed
                                            // This carry loop adds paySeed to itself with plain
                                            // bit operations, so sum ends as 2 * paySeed with Int
                                            // wrap-around. For example, a seed of 5 gives 10, and
                                            // code point i is then lowered by 10 + i.
                                            while (carry != 0) {
                                                val next = sum xor carry
                                                carry = (sum and carry) shl 1
                                                sum = next
                                            }
                                            payCodes[payLength] = glyph.fromCode(value - (sum + payLength))
                                            payLength++
                                        }
                                        it.putSerializable(String(payCodes, 0, payLength), paymentInfo)
                                    }
                                }
                                PassCodeArgs(data, request, map)
                            }
                            else -> {
                                // The success payload has neither part. It is dumped as JSON for
                                // diagnosis, and a default LoginEvent is returned.
                                val json = Gson().toJson(data)
                                val logSeed = Kd.lR()
                                Log2.e.printSend(
                                    TAG,
                                    rCQ.LR("", ((logSeed or 0x580d) and (logSeed.inv() or 22541.inv())).toShort()) + json
                                )
                                LoginEvent()
                            }
                        }
                    }
                    // Only a non-success code reaches these checks. A mismatch and a lock get
                    // distinct event types, and every other code becomes a plain LoginEvent
                    // carrying the server message.
                    resp.code == AuthError.PASSCODE_MISMATCH.code -> {
                        PassCodeMessage(request, resp.message)
                    }
                    resp.code == AuthError.PASSCODE_LOCKED.code -> {
                        PassCodeContentItem(request, resp.message)
                    }
                    else -> {
                        LoginEvent(resp.message)
                    }
                }
            }
            is SourceWrapper -> {
                // Passes through the message of the wrapped source without any fallback, so a null
                // message stays null.
                LoginEvent(api.source.message)
            }
            is FailureResult -> {
                // A null or blank exception message is replaced by a fixed fallback text, so
                // errorMessage always receives a non-blank string.
                val message = api.exception.message?.takeIf {
                    it.isNotBlank()
                } ?: run {
                    val seed = sJ.lR()
                    LCQ.VR("", ((seed or 0x70ef) and (seed.inv() or 28911.inv())).toShort())
                }
                LoginEvent(errorMessage(false, -1, message).message)
            }
            else -> {
                // Any other result type maps to a default LoginEvent instead of throwing.
                LoginEvent()
            }
        }
    }

    suspend fun collectResults(scope: ProducerScope<LoginEvent>) {

        // getInstance may return null. The safe call then yields null, and the check below treats
        // that the same as a denial.
        val checker = AuthProvider.getInstance()
        val granted = checker?.requestPermissions(activity)
        if (granted != true) {
            // The channel is closed right after the single send, so a collector of createFlow sees
            // exactly one event from this path.
            scope.send(NoneEvent)
            scope.channel.close()
        } else {
            scope.send(Placeholder10)
            scope.channel.close()
            // The dialog is dismissed only when the grant succeeds. On denial it stays open,
            // unlike in emitResult.
            listener.dismiss2()
        }
    }

    // Sends Placeholder10 only when the check passes and booleanValue is false; the dialog is always dismissed.
    suspend fun emitResult(scope: ProducerScope<LoginEvent>, booleanValue: Boolean) {
        // Unlike collectResults, this path uses checkPermissions instead of requestPermissions.
        val checker = AuthProvider.getInstance()
        val granted = checker?.checkPermissions(activity)

        // A null result, from a missing provider, falls into the else branch and sends NoneEvent,
        // the same as an explicit false.
        when (granted) {
            true -> {
                when (booleanValue) {
                    true -> {
                        scope.send(NoneEvent)
                        scope.channel.close()
                    }
                    else -> {
                        scope.send(Placeholder10)
                        scope.channel.close()
                    }
                }
            }
            else -> {
                scope.send(NoneEvent)
                scope.channel.close()
            }
        }
        listener.dismiss2()
    }
}
