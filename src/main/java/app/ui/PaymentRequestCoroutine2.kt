/*
 * Sends a payment request and turns the reply into PaymentViewModel4 state. The JSON body maps the
 * phone number, amount, merchant id, order id and memo to keys built at call time, and adds the
 * session key and coupon code only when they are non-empty. The POST to ApiUrlV2.PAYMENT_REQUEST
 * is bridged into the coroutine with suspendCoroutine. Once it resumes, the progress flag is
 * cleared and the reply's status decides which LiveData receives a payment result, an alert, an
 * error or a confirm request.
 */
package app.ui

import android.os.Bundle
import android.text.TextUtils
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/**
 * resultMessage is never sent to the server; it only goes into the analytics bundle on success.
 */
class PaymentRequestCoroutine2(
    val viewModel: PaymentViewModel4,
    val phoneNumber: String,
    val sessionKey: String,
    val merchantId: String,
    val orderId: String,
    val memo: String,
    val amount: String,
    val couponCode: String,
    val resultMessage: String
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is unused; the call returns only after the reply arrives and view-model
     * state is set.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Fetched first because its tag is handed to the request callback.
        val repository = PaymentViewModel4.getRepository(viewModel)
        // Request keys are built from code points at runtime.
        val paymentData = JSONObject().apply {
            // Each loop-built key maps every code point through GlyphMapper to a code, offsets it
            // by a value from a *Source XOR a constant plus a position term, and maps it back.
            put(run {
                // toShort keeps only the low 16 bits and toInt sign-extends them, so an XOR result
                // of 0x18000 gives seed -32768, not 98304.
                val seed = (KeySource.value() xor 0x6666).toShort().toInt()
                val codes = IntArray("".length)
                val iterator = CodePointIterator("")
                var index = 0
                while (iterator.hasNext()) {
                    val codePoint = iterator.next()
                    val mapper = GlyphMapper.of(codePoint)
                    // The offset is seed XOR index, so for seed 10, positions 0, 1 and 2 shift by
                    // 10, 11 and 8.
                    codes[index] = mapper.fromCode((seed xor index) + mapper.toCode(codePoint))
                    index++
                }
                String(codes, 0, index)
            }, phoneNumber)
            // TextUtils.isEmpty is true for null or empty text, so without a session key the field
            // is left out rather than sent empty.
            if (!TextUtils.isEmpty(sessionKey)) {
                put(run {
                    val seed = (SaltSource.value() xor 0x3ff8).toShort().toInt()
                    val codes = IntArray("".length)
                    val iterator = CodePointIterator("")
                    var index = 0
                    while (iterator.hasNext()) {
                        val codePoint = iterator.next()
                        val mapper = GlyphMapper.of(codePoint)
                        // KEYS is read cyclically: with four entries, position 5 uses entry 1, so
                        // keys longer than the table still get an entry.
                        val key = KeyTable.KEYS[index % KeyTable.KEYS.size].toInt() xor (seed + seed + index)
                        codes[index] = mapper.fromCode(key + mapper.toCode(codePoint))
                        index++
                    }
                    String(codes, 0, index)
                }, sessionKey)
            }
            put(run {
                val seed = (KeySource.value() xor 0x1b7a).toShort().toInt()
                val codes = IntArray("".length)
                val iterator = CodePointIterator("")
                var index = 0
                while (iterator.hasNext()) {
                    val codePoint = iterator.next()
                    val mapper = GlyphMapper.of(codePoint)
                    codes[index] = mapper.fromCode(mapper.toCode(codePoint) - (seed + seed + index))
                    index++
                }
                String(codes, 0, index)
            }, amount)
            // Neither the key nor the value here comes from a constructor field, so this same
            // entry is added to every request.
            put(
                TextCodec.decode("", (BaseSource.value() xor 0xffff8c25.toInt()).toShort()),
                LabelCodec.decode("", (ShiftSource.value() xor 0xffffd2f1.toInt()).toShort())
            )
            put(
                NameCodec.decode(
                    "",
                    (PrimarySource.value() xor 0xffff8af6.toInt()).toShort(),
                    (PrimarySource.value() xor 0xffffe37a.toInt()).toShort()
                ), merchantId
            )
            put(
                IntMath.decode("",
                    (PrimarySource.value() xor 0xfffff0e6.toInt()).toShort(),
                    (PrimarySource.value() xor 0xffffce16.toInt()).toShort()
                ), orderId
            )
            put(run {
                // Each position subtracts a KEYS entry XOR (index * step + offset); with step 2
                // and offset 5, the terms are 5, 7, 9 before the XOR.
                val offset = (ShiftSource.value() xor 0xffff8f0e.toInt()).toShort().toInt()
                val step = (ShiftSource.value() xor 0xffffa692.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val iterator = CodePointIterator("")
                var index = 0
                while (iterator.hasNext()) {
                    val codePoint = iterator.next()
                    val mapper = GlyphMapper.of(codePoint)
                    val key = KeyTable.KEYS[index % KeyTable.KEYS.size].toInt() xor (index * step + offset)
                    codes[index] = mapper.fromCode(mapper.toCode(codePoint) - key)
                    index++
                }
                String(codes, 0, index)
            }, memo)
            // The coupon code is optional in the same way as the session key.
            if (!TextUtils.isEmpty(couponCode)) {
                put(run {
                    val offset = (ShiftSource.value() xor 0x1513.inv()).toShort().toInt()
                    val step = (ShiftSource.value() xor 0xffffaf10.toInt()).toShort().toInt()
                    val codes = IntArray("".length)
                    val iterator = CodePointIterator("")
                    var index = 0
                    while (iterator.hasNext()) {
                        val codePoint = iterator.next()
                        val mapper = GlyphMapper.of(codePoint)
                        val key = KeyTable.KEYS[index % KeyTable.KEYS.size].toInt() xor (offset + offset + index * step)
                        codes[index] = mapper.fromCode(key + mapper.toCode(codePoint))
                        index++
                    }
                    String(codes, 0, index)
                }, couponCode)
            }
        }
        // The type token carries the reply type with its generic argument to ApiCallContinuation.
        val type = PaymentResultTypeToken().type
        // The coroutine stays suspended until the continuation held by ApiCallContinuation is
        // resumed, and that value becomes result. If it is never resumed, this function never
        // returns.
        val result = suspendCoroutine<ApiResponse> { continuation ->
            ApiRequester.request(
                ApiUrlV2.PAYMENT_REQUEST,
                PaycoApplication.instance,
                ApiUrlMethodType.POST,
                paymentData,
                ApiCallContinuation(repository.tag, type, continuation)
            )
        }
        // Progress is cleared before the status check, so it also ends for statuses that fall to
        // else.
        viewModel.getProgress().value = false
        when (result.status) {
            CoroutineApiStatus.SUCCESS -> {
                // The data is cast to ApiResponse3 and its result to PaymentResult. A null result
                // takes the alert branch even on SUCCESS.
                val apiPaymentResponse = result.data as ApiResponse3<*>?
                val paycoPaymentResponse = apiPaymentResponse?.result as PaymentResult?
                if (paycoPaymentResponse != null) {
                    // Builds the analytics bundle from resultMessage and two decoded entries, then
                    // logs it under a decoded event name before the result is published.
                    Bundle().apply {
                        putString(run {
                            val offset = (MaskSource.value() xor 0x4024).toShort().toInt()
                            val shift = (MaskSource.value() xor 0x2a7a).toShort().toInt()
                            val codes = IntArray("".length)
                            val iterator = CodePointIterator("")
                            var index = 0
                            while (iterator.hasNext()) {
                                val codePoint = iterator.next()
                                val mapper = GlyphMapper.of(codePoint)
                                codes[index] = mapper.fromCode(offset + index + mapper.toCode(codePoint) - shift)
                                index++
                            }
                            String(codes, 0, index)
                        }, resultMessage)
                        putString(
                            KeyCodec.decode("", (ShiftSource.value() xor 0xffffcdd2.toInt()).toShort()),
                            ValueCodec.decode("", (PrimarySource.value() xor 0xffffa087.toInt()).toShort())
                        )
                        putString(
                            IntMath.decode("", (SaltSource.value() xor 0x199e).toShort()),
                            run {
                                val mask = (ShiftSource.value() xor 0x5a98.inv()).toShort().toInt()
                                val step = (ShiftSource.value() xor 0xffffa202.toInt()).toShort().toInt()
                                val codes = IntArray("".length)
                                val iterator = CodePointIterator("")
                                var index = 0
                                while (iterator.hasNext()) {
                                    val codePoint = iterator.next()
                                    val mapper = GlyphMapper.of(codePoint)
                                    codes[index] = mapper.fromCode(mapper.toCode(codePoint) - (index * step xor mask))
                                    index++
                                }
                                String(codes, 0, index)
                            }
                        )
                    }.also { bundle ->
                        Analytics.logEventWithParams(
                            IntMath.decode("",
                                (OffsetSource.value() xor 0xffffa69c.toInt()).toShort(),
                                (OffsetSource.value() xor 0xffffce09.toInt()).toShort()
                            ), bundle
                        )
                    }
                    // Only this branch uses postValue; every other branch sets value directly.
                    viewModel.loginLiveData.postValue(paycoPaymentResponse)
                } else {
                    val profileLiveData = viewModel.profileLiveData
                    // Reached when the result is null. The dialog text comes from the response
                    // body, and !! throws if data itself was null.
                    val dialogMessage = apiPaymentResponse!!.message
                    profileLiveData.value = ConfirmRequest(dialogMessage, ConfirmActionType.ALERT)
                }
            }
            CoroutineApiStatus.API_ERROR -> {
                // API errors must carry a body: data!! throws if it is null, and the cast fails if
                // the body is not an ApiResponse3.
                val apiPaycoAuthResponse: PaycoAuthResponse2 = result.data!! as ApiResponse3<*>
                // Code 9991 sends only the message to errorLiveData as ErrorInfo3. Any other code,
                // such as 500, becomes an ERROR confirm request on resultLiveData with the
                // message, title and that code.
                if (apiPaycoAuthResponse.code == 9991) {
                    val errorLiveData = viewModel.errorLiveData
                    val message = apiPaycoAuthResponse.message
                    errorLiveData.value = ErrorInfo3(message)
                } else {
                    val resultLiveData = viewModel.resultLiveData
                    val message = apiPaycoAuthResponse.message
                    val title = apiPaycoAuthResponse.title
                    val errorCode = apiPaycoAuthResponse.code
                    resultLiveData.value = ConfirmRequest(message, ConfirmActionType.ERROR, title, errorCode)
                }
            }
            // These statuses show the ApiResponse's own message as an ALERT. Any other status
            // changes nothing except the cleared progress.
            CoroutineApiStatus.PARSE_ERROR, CoroutineApiStatus.SERVER_ERROR -> {
                val profileLiveData = viewModel.profileLiveData
                val dialogMessage = result.message
                profileLiveData.value = ConfirmRequest(dialogMessage, ConfirmActionType.ALERT)
            }
            else -> Unit
        }
    }
}
