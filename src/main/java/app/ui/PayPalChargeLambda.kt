/*
 * A two-argument suspend lambda that sends a PayPal charge request and turns the response into
 * view-model updates. create, invoke, invokeSuspend and dispatch all forward to dispatchByCode.
 * There the state field drives a two-step machine: step 0 shows progress, builds an ApiRequest6
 * and suspends in executeRequest, and step 1 picks up the response on resumption. The response
 * subtype decides the outcome. Success pushes the result into mutableData, while either error form
 * hides progress and posts a ConfirmRequest dialog. The progress LiveData must be reset on every
 * handled branch, because step 0 sets it to true.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui

import androidx.lifecycle.MutableLiveData
import com.milevo.payapp.menu.point.charge.ChargePgType
import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import org.json.JSONObject

/**
 * amount and orderNumber are captured at construction and copied into each new instance, so every
 * run charges the values it was created with.
 */
class PayPalChargeLambda(
    @JvmField val viewModel: EventViewModel,
    @JvmField val amount: Long,
    @JvmField val orderNumber: String,
    continuation: Continuation<in PayPalChargeLambda>?,
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the machine: 0 before the request is sent, 1 once executeRequest has been
     * started. Any other value reaches the throwing branch.
     */
    @JvmField
    var state: Int = 0

    // 3 creates a copy, 6 runs the state machine, 6664 creates and starts it
    private fun dispatchByCode(input1: Int, vararg input2: Any?): Any? {
        try {
            when (input1 % (0x586C8949 xor MersenneRandom.nextInt())) {
                3 -> {
                    // Only the continuation (input2[1]) is used, and the incoming value at
                    // input2[0] is ignored, so the copy gets nothing but the captured fields.
                    val cont = input2[1] as Continuation<in PayPalChargeLambda>?
                    return PayPalChargeLambda(viewModel, amount, orderNumber, cont)
                }
                6 -> {
                    val resumed = input2[0] as Result<Any?>
                    val fv: Any?
                    val coroutine_SUSPENDED: Any? = COROUTINE_SUSPENDED
                    when (this.state) {
                        0 -> {
                            // Rethrows a failure delivered on the first resumption, so a cancelled
                            // start never sends a request.
                            resumed.getOrThrow()
                            viewModel.progress.value = true
                            val state = viewModel.viewModelState.value as PaypalChargeRequests
                            val amount = this.amount
                            val orderNo = this.orderNumber
                            val vendorCode = ChargePgType.PAYPAL.pgCode.value
                            // The state is set to 1 before the call that may suspend, so that a
                            // later resumption of this same continuation lands in case 1 and not
                            // in a second request.
                            this.state = 1
                            // The anonymous TypeToken subclass keeps the full generic type
                            // ApiResponse3<PaypalChargeContext?>, which erasure would otherwise
                            // lose, for deserialising the response.
                            val token = object :
                                com.google.gson.reflect.TypeToken<ApiResponse3<PaypalChargeContext?>>() {}.type
                            val enc = ApiRequest6()
                            // The amount goes into the headers only as SignatureCrypto.decryptText
                            // output, keyed from the order number through deriveKeyFromText with
                            // StringPadder2. The order number itself is sent in plain form.
                            val enc1 = SignatureCrypto.decryptText(
                                HexCipher,
                                amount.toString(),
                                SignatureCrypto.deriveKeyFromText(orderNo, padder = StringPadder2)
                            )
                            enc.endpoint = ApiUrlV2.instance.getPaypalChargeUrl()
                            enc.method = RequestMethod.POST
                            val amountSeed = KeySeed.current()
                            // The header name comes from ShortKeyDecoder. Its short argument
                            // reduces to amountSeed XNOR 0x4f93, and the order header's argument
                            // reduces to orderSeed XOR 0x5aee.
                            val amountEntry = ShortKeyDecoder.decode(
                                "",
                                (((-20372).inv() and amountSeed) or (amountSeed.inv() and 0x4f93.inv())).toShort()
                            ) to enc1
                            val orderSeed = RuntimeSeed.current()
                            val orderEntry = KeyedDecoder.decode(
                                "",
                                ((23278.inv() and orderSeed) or (orderSeed.inv() and 0x5aee)).toShort()
                            ) to orderNo
                            // decodes the vendor code parameter name
                            val offsetSeed = RegisterBank.computeIntHash()
                            // Both masks are XORs, giving offsetSeed XOR 0x4444 and stepSeed XOR
                            // 0x2850, each cut to a short.
                            val paramShort = ((offsetSeed or 0x4444) and (offsetSeed.inv() or 17476.inv())).toShort().toInt()
                            val stepSeed = RegisterBank.computeIntHash()
                            val paramByte = ((10320.inv() and stepSeed) or (stepSeed.inv() and 0x2850)).toShort().toInt()
                            val codes = IntArray("".length)
                            val reader = CodePointReader("")
                            var idx = 0
                            while (reader.hasMore()) {
                                val codePoint = reader.nextCodePoint()
                                val mapper = CharMapper.of(codePoint)
                                val decoded = mapper.decode(codePoint)
                                val product = idx * paramByte
                                // Each output code point is the decoded value minus (paramShort
                                // XOR idx*paramByte).
                                codes[idx] = mapper.encode(decoded - ((paramShort.inv() and product) or (product.inv() and paramShort)))
                                var carry = 1
                                while (carry != 0) {
                                    val next = idx xor carry
                                    carry = (idx and carry) shl 1
                                    idx = next
                                }
                            }
                            val vendorEntry = String(codes, 0, idx) to vendorCode
                            // mapOf keeps the last pair when keys repeat, so the three decoded
                            // header names must be distinct for all three entries to reach the
                            // JSONObject.
                            enc.setHeaders(JSONObject(mapOf(amountEntry, orderEntry, vendorEntry)))
                            val result = enc.getCallResult()
                            // Passing this lambda as the continuation means that, if
                            // executeRequest suspends, its result comes back through invokeSuspend
                            // with the state already at 1.
                            fv = suspend { executeRequest(result, token!!) }.startCoroutineUninterceptedOrReturn(this)
                            // Returning the marker hands control back to the caller, and the
                            // response is then handled on the later resumption.
                            if (fv === coroutine_SUSPENDED) {
                                return coroutine_SUSPENDED
                            }
                        }
                        1 -> {
                            fv = resumed.getOrThrow()
                        }
                        else -> {
                            val seedA = KeyTable.getIntValue()
                            val seedB = KeyTable.getIntValue()
                            val text = TextDecoder.decode(
                                "",
                                ((seedA or 0x7bfa) and (seedA.inv() or 31738.inv())).toShort(),
                                ((17963.inv() and seedB) or (seedB.inv() and 0x462b)).toShort()
                            )
                            throw IllegalStateException(text)
                        }
                    }
                    // A response that is not an ApiResult10 fails the cast with
                    // ClassCastException. Each branch below clears progress before it publishes.
                    when (val r = fv as ApiResult10) {
                        is TypedHolder -> {
                            val innerVal = r.value as ApiResponse3<PaypalChargeContext?>
                            viewModel.progress.value = false
                            (viewModel.mutableData as MutableLiveData<Any?>).value = innerVal.result
                        }
                        is SourceWrapper -> {
                            val apiErr = r.source
                            viewModel.progress.value = false
                            val dlgObj = viewModel.showDialogMessage
                            val msgText = apiErr.message
                            val dlgKind = ConfirmActionType.DEFAULT
                            // API-level errors are shown as a DEFAULT confirm dialog with the
                            // server message as its text.
                            dlgObj.value = ConfirmRequest(msgText, dlgKind)
                        }
                        is FailureResult -> {
                            var fallback = r.exception.message
                            // A null or whitespace-only exception message is swapped for a
                            // built-in text, so the dialog is never shown empty.
                            if (fallback == null || fallback.isBlank()) {
                                // decodes the default error message
                                val paramShort = (CachedSeed.getCachedInt() xor 0x4618).toShort()
                                val seed = CachedSeed.getCachedInt()
                                // paramShort is the cached int XOR 0x4618, and paramByte reduces
                                // to the seed XOR 0x5f59. Each code point then drops by
                                // (paramShort + idx) + paramByte.
                                val paramByte = ((seed or 0x5f59) and (seed.inv() or 24409.inv())).toShort()
                                val codes = IntArray("".length)
                                val reader = CodePointReader("")
                                var idx = 0
                                while (reader.hasMore()) {
                                    val codePoint = reader.nextCodePoint()
                                    val mapper = CharMapper.of(codePoint)
                                    codes[idx] = mapper.encode(mapper.decode(codePoint) - (paramShort + idx) - paramByte)
                                    var carry = 1
                                    while (carry != 0) {
                                        val next = idx xor carry
                                        carry = (idx and carry) shl 1
                                        idx = next
                                    }
                                }
                                fallback = String(codes, 0, idx)
                            }
                            // The failure is wrapped with success false and errorCode -1, and only
                            // its message is used afterwards.
                            val default = ErrorInfo3(
                                success = false,
                                errorCode = -1,
                                message = fallback
                            )
                            viewModel.progress.value = false
                            val dlg = viewModel.showDialogMessage
                            val msgText = default.message
                            val dlgKind = ConfirmActionType.DEFAULT
                            dlg.value = ConfirmRequest(msgText, dlgKind)
                        }
                    }
                    // Unit marks the lambda as completed for its caller.
                    return Unit
                }
                6664 -> {
                    val value = input2[0]
                    val cont = input2[1] as Continuation<*>
                    // Builds a fresh instance and runs it at once. The result is either
                    // COROUTINE_SUSPENDED or Unit from the step-0/step-1 path.
                    return (create(value, cont) as PayPalChargeLambda).invokeSuspend(Result.success(Unit))
                }
                else -> {}
            }
            // Codes that match no case yield null.
            return null
        } catch (e: Throwable) {
            throw e
        }

    }

    /**
     * Coroutine builders call this to get a runnable copy bound to the continuation given. The
     * copy is made in dispatchByCode.
     */
    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
        val outcome: Continuation<Unit> = dispatchByCode(1103833, value, continuation) as Continuation<Unit>
        return outcome
    }

    /**
     * The two lambda arguments are handed to dispatchByCode unchanged.
     */
    override fun invoke(primaryEntry: Any?, alternateEntry: Any?): Any? {
        val outcome: Any? = dispatchByCode(952804, primaryEntry, alternateEntry)
        return outcome
    }

    /**
     * Each resumption re-enters dispatchByCode with the Result of the last suspension.
     */
    public override fun invokeSuspend(input: Result<Any?>): Any? {
        val outcome = dispatchByCode(339646, input)
        return outcome
    }

    fun dispatch(input1: Int, vararg input2: Any?): Any? {
        return dispatchByCode(input1, *input2)
    }
}
