/*
 * Loads the payments summary for WalletMainViewModel as a hand-built suspend lambda. invokeSuspend
 * is a two-state machine keyed by label: it switches progress on and sends a POST request through
 * ApiExecutor, then reads the ApiResult either at once or on resumption. A successful response
 * publishes the summary and, when a summary state exists, posts a labeled event whose bundle flags
 * which kinds of payment means are present. Unsuccessful responses, failures and errors hide
 * progress and show a confirm dialog. invoke and create follow the SuspendLambda contract, so each
 * start builds a fresh instance whose label begins at 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui

import android.os.Bundle
import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.entity.payment.PgCode
import com.ixdatro.payco.ui.activity.ConfirmActionType
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Arity 2 matches Function2, which takes the scope and the completion continuation; the view model
 * is the only captured state kept across resumptions.
 */
class PaymentLoadCoroutine(
    val viewModel: WalletMainViewModel,
    continuation: Continuation<Any?>?) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * Resume point: 0 before the request and 1 once it has been sent; any other value reaches the
     * throwing branch.
     */
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val obj: Any?
        when (label) {
            0 -> {
                // Rethrows any failure passed in at start, before progress is switched on.
                result.getOrThrow()
                viewModel.progress.setValue(true)
                // Set before the call so that, if executeRequest suspends, the later resumption
                // enters branch 1 instead of sending the request again.
                this.label = 1
                val type = PaymentsSummaryResponseType().type
                val builder = ApiRequestBuilder()
                builder.url = ApiUrlV2.PAYMENTS_SUMMARY.url()
                builder.method = RequestMethod.POST
                val request = builder.build()
                obj = ApiExecutor.executeRequest(request, type, this)
                // On suspension the response arrives later through invokeSuspend with label 1;
                // otherwise obj already holds the ApiResult and control falls through.
                if (obj === suspended) {
                    return suspended
                }
            }
            // Resumed after suspension; getOrThrow rethrows an exception raised by the request
            // instead of treating it as a response.
            1 -> obj = result.getOrThrow()
            else -> {
                // Reached only with a label other than 0 or 1, which the shown code never sets;
                // the message is built by shifting each code point by base plus its index minus
                // offset.
                val base = (SwitchKey.value() xor -15648).toShort()
                val offset = (SwitchKey.value() xor -4761).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var count = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.of(codePoint)
                    codes[count] = codec.encode(base + count + codec.decode(codePoint) - offset)
                    count++
                }
                throw IllegalStateException(String(codes, 0, count))
            }
        }
        // Each outcome is tested separately: ApiSuccess here, then FailureResult or ErrorResult
        // below.
        val apiResult = obj as ApiResult
        if (apiResult is ApiSuccess) {
            val apiResponse = apiResult.body as ApiResponse<*>
            // Progress is hidden as soon as a response body arrives, before either the success
            // branch or the server-message branch runs.
            viewModel.progress.setValue(false)
            if (apiResponse.isSuccess()) {
                // The payload may be null, and it is published to summaryLiveData unchanged.
                val pvw = apiResponse.data as PaymentsSummary?
                viewModel.summaryLiveData.setValue(pvw)
                // When the summary state is null, the data is still published but no event is
                // posted.
                val summaryState = viewModel.getSummaryState()
                if (summaryState != null) {
                    val bundle2 = Bundle()
                    val pointList = summaryState.pointList
                    // presentValue and absentValue are the two flag strings written under the keys
                    // below; each key written gets exactly one of them.
                    val presentValue = StringDecoder.decode("", (CipherKey.value() xor 0x4314).toShort())
                    val absentValue = StringUnscrambler.unscramble("", (CipherMask.value() xor -6344).toShort())
                    // When the list is null or empty, neither point key is written, unlike the
                    // card, account, phone and etc keys, which are always set.
                    if (pointList != null && !pointList.isEmpty()) {
                        // Each pass overwrites the same two keys, so the flags left in the bundle
                        // describe only the last entry; for entries [PRIMARY, SECONDARY], the
                        // primary key ends up absent and the secondary key present.
                        for (cvw in pointList) {
                            val isPrimary = cvw.pgCode == PgCode.PRIMARY.code
                            val primaryKey = StringDeobfuscator.deobfuscate("", (CipherSalt.value() xor 0x785b).toShort())
                            if (isPrimary) {
                                bundle2.putString(primaryKey, presentValue)
                            } else {
                                bundle2.putString(primaryKey, absentValue)
                            }
                            val isSecondary = cvw.pgCode == PgCode.SECONDARY.code
                            val secondaryKey = run {
                                val mask = (CipherSalt.value() xor 0x1989).toShort()
                                val step = (CipherSalt.value() xor 0x4abe).toShort()
                                val codes = IntArray("".length)
                                val reader = CodePointReader("")
                                var count = 0
                                while (reader.hasNext()) {
                                    val codePoint = reader.next()
                                    val codec = CharCodec.of(codePoint)
                                    // Each code point is lowered by its index times step, XORed
                                    // with mask.
                                    codes[count] = codec.encode(codec.decode(codePoint) - ((count * step) xor mask.toInt()))
                                    count++
                                }
                                String(codes, 0, count)
                            }
                            if (isSecondary) {
                                bundle2.putString(secondaryKey, presentValue)
                            } else {
                                bundle2.putString(secondaryKey, absentValue)
                            }
                        }
                    }
                    val cardList = summaryState.cardList
                    val cardKey = run {
                        val base = (CipherSeed.value() xor 0x4eac).toShort()
                        val offset = (CipherSeed.value() xor 0x9db).toShort()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var count = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = CharCodec.of(codePoint)
                            // Each code point is lowered by base plus its index, then by offset.
                            codes[count] = codec.encode(codec.decode(codePoint) - (base + count) - offset)
                            count++
                        }
                        String(codes, 0, count)
                    }
                    // Cards count as present only when the list is non-null and has at least one
                    // element.
                    if (cardList != null && !cardList.isEmpty()) {
                        bundle2.putString(cardKey, presentValue)
                    } else {
                        bundle2.putString(cardKey, absentValue)
                    }
                    val accountList = summaryState.accountList
                    val accountKey = run {
                        val key = (SwitchKey.value() xor -17306).toShort()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var count = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = CharCodec.of(codePoint)
                            // Each code point is raised by its index XORed with key.
                            codes[count] = codec.encode((count xor key.toInt()) + codec.decode(codePoint))
                            count++
                        }
                        String(codes, 0, count)
                    }
                    if (accountList != null && !accountList.isEmpty()) {
                        bundle2.putString(accountKey, presentValue)
                    } else {
                        bundle2.putString(accountKey, absentValue)
                    }
                    val evw = summaryState.phoneInfo
                    val phoneKey = run {
                        val base = (SwitchKey.value() xor -10259).toShort()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var count = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = CharCodec.of(codePoint)
                            // The table is read cyclically, so indexes past its end wrap back to
                            // its start; with a 4-entry table, index 5 uses entry 1.
                            val tableValue = CipherTable.values[count % CipherTable.values.size]
                            codes[count] = codec.encode(((base + base + count) xor tableValue.toInt()) + codec.decode(codePoint))
                            count++
                        }
                        String(codes, 0, count)
                    }
                    // Phone info and etc info are judged only on being null, not on their content.
                    if (evw != null) {
                        bundle2.putString(phoneKey, presentValue)
                    } else {
                        bundle2.putString(phoneKey, absentValue)
                    }
                    val etcInfo = summaryState.etcInfo
                    val etcKey = run {
                        val base = (SwitchKey.value() xor -4356).toShort()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var count = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = CharCodec.of(codePoint)
                            codes[count] = codec.encode(codec.decode(codePoint) - (base + base + count))
                            count++
                        }
                        String(codes, 0, count)
                    }
                    if (etcInfo != null) {
                        bundle2.putString(etcKey, presentValue)
                    } else {
                        bundle2.putString(etcKey, absentValue)
                    }
                    // The event name is built last and posted with the finished bundle through
                    // postEvent.
                    val eventName = run {
                        val base = (CipherKey.value() xor 0x7697).toShort()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var count = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = CharCodec.of(codePoint)
                            codes[count] = codec.encode(base + count + codec.decode(codePoint))
                            count++
                        }
                        String(codes, 0, count)
                    }
                    viewModel.postEvent(LabeledBundle(eventName, bundle2))
                }
            } else {
                // A response that reports failure shows its server message in a default confirm
                // dialog, and summary data is left unchanged.
                viewModel.showDialogMessage.setValue(ConfirmRequest(apiResponse.message, ConfirmActionType.DEFAULT))
            }
        }
        if (apiResult is FailureResult) {
            val error = apiResult.error
            viewModel.progress.setValue(false)
            viewModel.showDialogMessage.setValue(ConfirmRequest(error.message, ConfirmActionType.DEFAULT))
        } else if (apiResult is ErrorResult) {
            var message = apiResult.exception.message
            // A null or blank exception message is replaced by a decoded fallback string.
            if (message == null || message.isBlank()) {
                val base = (CipherSalt.value() xor 0x1b22).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var count = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.of(codePoint)
                    codes[count] = codec.encode(base + base + base + count + codec.decode(codePoint))
                    count++
                }
                message = String(codes, 0, count)
            }
            // Wrapping the message as ApiError with false and -1 gives it the same hide-progress
            // and dialog handling as a FailureResult.
            val error = ApiError(false, -1, message)
            viewModel.progress.setValue(false)
            viewModel.showDialogMessage.setValue(ConfirmRequest(error.message, ConfirmActionType.DEFAULT))
        }
        return Unit
    }

    /**
     * Builds a fresh instance bound to the same view model; value, the scope argument, is ignored.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return PaymentLoadCoroutine(viewModel, completion as Continuation<Any?>) as Continuation<Unit>
    }

    /**
     * Starting through invoke always begins a new instance at label 0 by resuming it with
     * success(Unit).
     */
    override fun invoke(coroutineScope: Any?, continuation: Any?): Any? {
        return (create(coroutineScope, continuation as Continuation<*>) as PaymentLoadCoroutine).invokeSuspend(Result.success(Unit))
    }

    /**
     * Routes ids by their remainder against a SwitchKey-derived divisor: 3 creates, 6 resumes with
     * args[0] as a success, 6664 starts, and any other id returns null.
     */
    fun dispatch(id: Int, vararg args: Any?): Any? {
        return when (id % (0x586c8949 xor SwitchKey.value())) {
            3 -> create(args[0], args[1] as Continuation<*>)
            6 -> invokeSuspend(Result.success(args[0]))
            6664 -> invoke(args[0], args[1])
            else -> null
        }
    }
}
