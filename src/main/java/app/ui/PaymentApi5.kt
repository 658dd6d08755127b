/*
 * Sends payment-method registration requests: each public suspend function passes a fixed code and
 * its arguments to the private invoke, which picks a branch by that code. Each branch builds an
 * ApiRequest6 POST with an endpoint and query parameters, then hands it to executeRequest. Query
 * keys come from helper decoders or from inline loops that shift each character code. dispatch
 * offers the same routing to callers that hold only a raw continuation, running invoke as a
 * coroutine on that continuation.
 */
package app.ui

import com.milevo.payapp.network.RequestMethod
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * PaymentApi remote data source for payment method registration requests.
 */
class PaymentApi5 : DefaultConstants2() {

    companion object {
        const val NONE = 0
    }

    // Routes a request code to the matching registration call; unknown codes yield null.
    private suspend operator fun invoke(mode: Int, vararg args: Any?): Any? {
        // The branch depends on the remainder of mode by a divisor computed at run time from a
        // constant xor MersenneTwister.nextInt(), so the code alone does not fix which branch a
        // given public function reaches; a zero divisor would make % throw ArithmeticException.
        return when (mode % (0x586c8949 xor MersenneTwister.nextInt())) {
            1 -> {
                val currentTransactionId = args[0] as String
                val agreementInfos = args[1] as String

                val typeToken = AgreeTermsListType().type
                val req = ApiRequest6().apply {
                    endpoint = ApiEndpoints.PAYCO_PAYMENT_METHOD_REGISTRION_URL.AGREE_TERMS_LIST.url
                    method = RequestMethod.POST

                    // Key names are decoded by shifting each code point with a seed-derived offset
                    val idKeySeed = (SeedProviderT.seedValue() xor 0xffffdf3d.toInt()).toShort()
                    // The output array is sized by the source string's length, which is exactly
                    // enough because the loop writes one code per character it visits.
                    val idKeyCodes = IntArray("".length)
                    val idKeyCursor = CharCursor("")
                    var idKeyLength = 0
                    while (idKeyCursor.hasNext()) {
                        val codePoint = idKeyCursor.next()
                        val shifter = CharShifter.forChar(codePoint)
                        // Each code is shifted up by the seed xor the character's index; with seed
                        // 5 at index 1 the shift is 4, so code 100 becomes 104.
                        idKeyCodes[idKeyLength] = shifter.fromCode((idKeySeed.toInt() xor idKeyLength) + shifter.toCode(codePoint))
                        idKeyLength++
                    }

                    // The decoded key carries the transaction ID and the helper-decoded key
                    // carries the agreement infos, both sent as query parameters of the POST.
                    queryParams = hashMapOf(
                        String(idKeyCodes, 0, idKeyLength) to currentTransactionId,
                        PayloadCodec.decodeStringWithKey("", (RandomGenerator.seedInt() xor 0xfffff640.toInt()).toShort()) to agreementInfos,
                    )
                }
                executeRequest<PaycoAuthResponse2>(req.callResult, typeToken)
            }

            3 -> {
                val appCardIds = args[0] as String

                val typeToken = CardReserveInfoTypeToken().type
                val req = ApiRequest6().apply {
                    endpoint = ApiEndpoints.PAYCO_PAYMENT_METHOD_REGISTRION_URL.RESERVE_APP_CARD_REGIST.url
                    method = RequestMethod.POST
                    // The single query key is produced by decodeWithKeyA from two seeds, each
                    // derived from SeedGenerator.cachedInt() with a different constant.
                    queryParams = hashMapOf(
                        StringDecoder2.decodeWithKeyA("", (SeedGenerator.cachedInt() xor 0x4d9d).toShort(), (SeedGenerator.cachedInt() xor 0x1834).toShort()) to appCardIds,
                    )
                }

                executeRequest<ApiResponse3<CardReserveInfo>>(req.callResult, typeToken)
            }
            2 -> {
                val currentTransactionId = args[0] as String
                val agreementInfos = args[1] as String

                val typeToken = MerchantResponseTypeToken().type
                val req = ApiRequest6().apply {
                    endpoint = ApiEndpoints.PAYCO_PAYMENT_METHOD_REGISTRION_URL.GET_TERMS_LIST.url
                    method = RequestMethod.POST

                    val idKeySeed = (MersenneTwister.nextInt() xor 0x5226).inv().toShort()
                    val idKeyCodes = IntArray("".length)
                    val idKeyCursor = CharCursor("")
                    var idKeyLength = 0
                    while (idKeyCursor.hasNext()) {
                        val codePoint = idKeyCursor.next()
                        val shifter = CharShifter.forChar(codePoint)
                        // The shift is twice the seed plus the index and is subtracted; with seed
                        // 3 at index 2 the shift is 8, so code 100 becomes 92.
                        val shift = idKeySeed + idKeySeed + idKeyLength
                        idKeyCodes[idKeyLength] = shifter.fromCode(shifter.toCode(codePoint) - shift)
                        idKeyLength++
                    }

                    val typeKey = ByteUtils4.decodeText("", (RandomGenerator.seedInt() xor 0xffffed48.toInt()).toShort())
                    val typeValue = ByteUtils2.decodeWithShift("", (MersenneTwister.nextInt() xor 0xffffab86.toInt()).toShort())

                    val infoKeySeed = (SeedGenerator.cachedInt() xor 0x5264).toShort()
                    val infoKeyShift = (SeedGenerator.cachedInt() xor 0x5d5).toShort()
                    val infoKeyCodes = IntArray("".length)
                    val infoKeyCursor = CharCursor("")
                    var infoKeyLength = 0
                    while (infoKeyCursor.hasNext()) {
                        val codePoint = infoKeyCursor.next()
                        val shifter = CharShifter.forChar(codePoint)
                        // Each code drops by seed plus index and then rises by a second shift;
                        // with seed 10, index 2 and shift 4, code 100 becomes 100 - 12 + 4 = 92.
                        infoKeyCodes[infoKeyLength] = shifter.fromCode(shifter.toCode(codePoint) - (infoKeySeed + infoKeyLength) + infoKeyShift)
                        infoKeyLength++
                    }

                    // This branch sends three entries, one of them a fixed key and value pair; if
                    // two keys decoded to the same text, hashMapOf would keep only the later
                    // value.
                    queryParams = hashMapOf(
                        String(idKeyCodes, 0, idKeyLength) to currentTransactionId,
                        typeKey to typeValue,
                        String(infoKeyCodes, 0, infoKeyLength) to agreementInfos,
                    )
                }

                executeRequest<ApiResponse3<TermsInfo4>>(req.callResult, typeToken)
            }
            else -> null
        }
    }

    suspend fun registerAppCard(
        appCardIds: String,
    ): ApiResult10<ApiResponse3<CardReserveInfo>> {
        // A null from invoke, as when no branch matches, makes this cast to a non-null result type
        // throw instead of returning.
        return invoke(0x10a877, appCardIds) as ApiResult10<ApiResponse3<CardReserveInfo>>
    }

    suspend fun createSimpleTxIdNAgreeTerms(
        currentTransactionId: String,
        agreementInfos: String
    ): ApiResult10<PaycoAuthResponse2> {
        return invoke(0x11c4c1, currentTransactionId, agreementInfos) as ApiResult10<PaycoAuthResponse2>
    }

    suspend fun saveTermsList(
        currentTransactionId: String,
        agreementInfos: String
    ): ApiResult10<ApiResponse3<TermsInfo4>> {
        return invoke(0xcf4ce, currentTransactionId, agreementInfos) as ApiResult10<ApiResponse3<TermsInfo4>>
    }

    // The last argument carries the caller's continuation; the rest are the request arguments.
    override fun dispatch(mode: Int, vararg args: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val continuation = args.lastOrNull() as? Continuation<Any?> ?: return null
        // Dropping the last element leaves only the request arguments, in their original order,
        // for invoke.
        val callArgs = args.copyOfRange(0, args.size - 1)
        // startCoroutineUninterceptedOrReturn either returns invoke's result directly or returns
        // the suspension marker and later resumes the passed continuation with the result.
        return suspend { invoke(mode, *callArgs) }.startCoroutineUninterceptedOrReturn(continuation)
    }
}
