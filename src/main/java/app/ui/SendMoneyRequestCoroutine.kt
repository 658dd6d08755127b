/*
 * Posts to the SEND_MONEY_REQUEST endpoint and turns the reply into view-model state.
 * dispatchState sets progress, builds the body from the recipient, amount, memo and each non-null
 * card field, then suspends until the API callback resumes it. It then clears progress and picks
 * one outcome. Success sets isLoading, an API error with data fills detailLiveData, and every
 * other case posts an ErrorState whose retry action holds the same five arguments.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.api.ApiUrlV2
import kotlin.coroutines.suspendCoroutine
import org.json.JSONObject

/** Posts the request with the given card details and publishes the outcome to [viewModel]. */
class SendMoneyRequestCoroutine constructor(
    private val viewModel: StoreViewModel,
    private val amount: Long,
    private val recipientId: String,
    private val memo: String,
    private val request: PointSwapInfo
) {

    /**
     * This must run in a coroutine. Progress stays true for the whole round trip because it is
     * reset only after the continuation resumes.
     */
    suspend fun dispatchState() {
        viewModel.progress.value = true

        // The request is built and sent inside this block, and the call stays suspended until
        // ApiCallContinuation resumes cont.
        val result = suspendCoroutine<ApiResult12> { cont ->
            val params = HashMap<String, Any>()
            params[StringCipher.decode("", (CipherBase.value() xor 0xffff846d.toInt()).toShort())] = recipientId
            val amountSeed = (CipherBase.value() xor 0xffffbecd.toInt()).toShort()
            // For each position, the shared key table is indexed cyclically, xored with a term
            // from amountSeed and that position, and added to the code.
            params[decodeKey("") { index, code ->
                (CipherTable.keys[index % CipherTable.keys.size].toInt() xor (2 * amountSeed + index)) + code
            }] = amount
            params[StringShifter.decode("", (CipherShift.value() xor 0x2d79).toShort())] = memo

            // Each optional card field is added only when it is non-null, so a missing field is
            // left out of the body rather than sent as null.
            request.cardInfo.cardNo?.let {
                params[StringCipher.decodeVariant("", (CipherSeed.value() xor 0xfffff894.toInt()).toShort())] = it
            }
            request.cardInfo.cardType?.let {
                params[StringMasker.decode("", (CipherShift.value() xor 0x4197).toShort())] = it
            }
            request.cardInfo.cardCompany?.let {
                val base = (CipherMask.value() xor 0x2e17).toShort()
                val offset = (CipherMask.value() xor 0x35cc).toShort()
                params[decodeKey("") { index, code -> code - (base + index) + offset }] = it
            }
            request.cardInfo.expireDate?.let {
                val base = (CipherStep.value() xor 0x6bb0).toShort()
                val step = (CipherStep.value() xor 0x4487).toShort()
                params[decodeKey("") { index, code -> (base.toInt() xor index * step) + code }] = it
            }
            request.cardInfo.holderName?.let {
                val base = (CipherOffset.value() xor 0xfffff3b0.toInt()).toShort()
                val step = (CipherOffset.value() xor 0xffff9390.toInt()).toShort()
                params[decodeKey("") { index, code ->
                    code - (CipherTable.keys[index % CipherTable.keys.size].toInt() xor (index * step + base))
                }] = it
            }
            request.cardInfo.cardKind?.let {
                val base = (CipherBase.value() xor 0x449a).inv().toShort()
                val step = (CipherBase.value() xor 0xffff978d.toInt()).toShort()
                params[decodeKey("") { index, code ->
                    (CipherTable.keys[index % CipherTable.keys.size].toInt() xor (2 * base + index * step)) + code
                }] = it
            }
            request.cardInfo.bankName?.let {
                val mask = (CipherShift.value() xor 0x6570).toShort()
                params[decodeKey("") { index, code -> code - (index xor mask.toInt()) }] = it
            }
            request.cardInfo.accountNo?.let {
                val base = (CipherBias.value() xor 0xffffc9e0.toInt()).toShort()
                val offset = (CipherBias.value() xor 0x5adc).inv().toShort()
                params[decodeKey("") { index, code -> base + index + code + offset }] = it
            }

            val apiRequest = ApiRequest9().apply {
                url = ApiUrlV2.SEND_MONEY_REQUEST.buildUrl()
                // The map becomes the JSON body, so the names decoded above are the field names in
                // the request.
                body = JSONObject(params)
                method(ApiUrlMethodType.POST)
                // Hands over the continuation together with the ApiResponse3<SendMoneyResult> type
                // that the reply is to be read as.
                callback = ApiCallContinuation(
                    StringScrambler.decode("", (CipherMask.value() xor 0x79ea).toShort(), (CipherMask.value() xor 0x69e7).toShort()),
                    object : TypeToken<ApiResponse3<SendMoneyResult>>() {}.type,
                    cont
                )
            }
            ApiRequest7(apiRequest).send()
        }

        // Cleared for every outcome, before any result LiveData is set.
        viewModel.progress.value = false

        when (result.status) {
            CoroutineApiStatus.SUCCESS -> {
                viewModel.isLoading.value = true
            }
            CoroutineApiStatus.API_ERROR -> {
                val apiError = result.data
                // With no error data, this case ends on the same ErrorState path as the other
                // failures, but uses SessionRetryAction as the retry action.
                if (apiError != null) {
                    viewModel.detailLiveData.value = ErrorResponse2(
                        apiError.code, apiError.title, apiError.message, apiError.tryCnt, apiError.maxTryCnt
                    )
                } else {
                    viewModel.itemsLiveData.value = ErrorState(-1, onRetry = SessionRetryAction(viewModel, amount, recipientId, memo, request))
                }
            }
            else -> {
                // Any status other than SUCCESS or API_ERROR ends here, with a retry action built
                // from the same arguments as this call.
                viewModel.itemsLiveData.value = ErrorState(-1, onRetry = ReceiptCallback2(viewModel, amount, recipientId, memo, request))
            }
        }
    }

    /** Rebuilds a parameter name code point by code point, applying [shift] to each one. */
    private inline fun decodeKey(encoded: String, shift: (index: Int, code: Int) -> Int): String {
        // The UTF-16 length is an upper bound on the number of code points. One surrogate pair has
        // length 2 but yields one code point, so count ends at 1 and only count entries are used.
        val codePoints = IntArray(encoded.length)
        val iterator = CodePointIterator(encoded)
        var count = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.next()
            val mapper = CharMapper.of(codePoint)
            // The formula gets the code point's position, not its char index, along with the
            // mapper's code. The mapper then turns the shifted code back into a code point.
            codePoints[count] = mapper.fromCode(shift(count, mapper.toCode(codePoint)))
            count++
        }
        return String(codePoints, 0, count)
    }
}
