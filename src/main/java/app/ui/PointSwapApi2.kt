/*
 * Builds point-swap HTTP requests and runs them as suspending calls. Each public suspend function
 * passes a fixed id, its arguments and the current continuation to runCase. Each case there fills
 * an ApiRequest6 with a POST method and an endpoint, and for two cases a JSON body whose keys are
 * rebuilt at run time by seeded code-point loops. It then hands the request to
 * RequestExecutor.executeRequest, whose result travels back through runCase to
 * suspendCoroutineUninterceptedOrReturn. The companion's tag is built once, at class
 * initialisation, by the same kind of loop.
 */
package app.ui

import com.milevo.payapp.menu.point.swap.model.PointSwapCertificateKeyResult
import com.milevo.payapp.menu.point.swap.model.PointSwapCompleteResult
import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import org.json.JSONObject
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class PointSwapApi2 : DefaultConstants2() {
    companion object {
        const val zero = 0

        @JvmField
        val tag: String

        /**
         * Each code point becomes decode(cp) + shift + index + offset, re-encoded with the same
         * codec; shift 10, index 2, decoded 100 and offset 5 give 117.
         */
        init {
            // Builds the tag from its encoded code points
            val seed = DispatchSeed.get()
            // The complement of (seed xor 0xc28), since 0xc28 equals (-3113).inv(), cut to its low
            // 16 bits and sign-extended back to Int.
            val shift = (((-3113).inv() and seed) or (seed.inv() and 0xc28.inv())).toShort().toInt()
            val offset = (DispatchSeed.get() xor 0xffffed11.toInt()).toShort().toInt()
            val codePoints = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = GlyphCodec.of(codePoint)
                var decoded = codec.decode(codePoint)
                // (a and b) + (a or b) equals a + b, so sum starts at shift + index; the final
                // encode uses the same identity to add offset.
                var sum = (shift and index) + (shift or index)
                while (decoded != 0) {
                    val partial = sum xor decoded
                    decoded = (sum and decoded) shl 1
                    sum = partial
                }
                codePoints[index] = codec.encode((sum and offset) + (sum or offset))
                index = (index and 1) + (index or 1)
            }
            tag = String(codePoints, 0, index)
        }
    }

    // The case number is the id reduced by a key known only at runtime
    @Suppress("UNCHECKED_CAST")
    private fun runCase(id: Int, vararg args: Any?): Any? {
        when (id % (0x586c8949 xor MersenneRandom.nextInt())) {
            // Reads String, Long, then the continuation, the layout requestCertificateKey passes;
            // a wrong type or too few arguments throws at these casts.
            1 -> {
                val value = args[0] as String
                val numericValue = args[1] as Long
                val continuation = args[2] as Continuation<Any?>
                val objectType = CertificateKeyTypeToken().type
                val apiRequest = ApiRequest6()
                apiRequest.endpoint = ApiUrlV2.POINT_SWAP_CERTIFICATE_KEY.getUrl()
                apiRequest.method = RequestMethod.POST
                val firstKeySeed = (SeedGenerator.cachedInt() xor 0x10e6).toShort().toInt()
                val firstKeyCodePoints = IntArray("".length)
                val firstKeyIterator = CodePointIterator("")
                var firstKeyIndex = 0
                while (firstKeyIterator.hasNext()) {
                    val codePoint = firstKeyIterator.next()
                    val codec = GlyphCodec.of(codePoint)
                    val decoded = codec.decode(codePoint)
                    // The mask cycles through XorTable by index, so the mask sequence repeats
                    // every table.size characters.
                    val mask = XorTable.table[firstKeyIndex % XorTable.table.size].toInt()
                    var sum = firstKeySeed
                    var carry = firstKeyIndex
                    while (carry != 0) {
                        val partial = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = partial
                    }
                    // The inner loop adds index to the seed, and the code point drops by (seed +
                    // index) xor mask; seed 4, index 1 and mask 3 give 5 xor 3 = 6, so 70 encodes
                    // as 64.
                    firstKeyCodePoints[firstKeyIndex] = codec.encode(decoded - ((sum.inv() and mask) or (mask.inv() and sum)))
                    firstKeyIndex = (firstKeyIndex and 1) + (firstKeyIndex or 1)
                }
                val firstKey = String(firstKeyCodePoints, 0, firstKeyIndex)
                val hash = RegisterBank.computeIntHash()
                // Both 16-bit seeds come from separate computeIntHash calls; the first equals hash
                // xor 0x1782, as 6018 is 0x1782.
                val secondKey = KeyedStringDecoder.decode(
                    "",
                    ((hash or 0x1782) and (hash.inv() or 6018.inv())).toShort(),
                    (RegisterBank.computeIntHash() xor 0x2c47).toShort()
                )
                // Should the two decoded keys be equal, mapOf keeps only the later entry, the
                // Long.
                apiRequest.setBody(
                    JSONObject(
                        mapOf<String, Any>(
                            firstKey to value,
                            secondKey to numericValue
                        )
                    )
                )
                val apiCallResult = apiRequest.getCallResult()
                // objectType!! throws if the type token yields null; the executor's return value,
                // possibly the suspension marker, is returned unchanged to the suspending caller.
                return RequestExecutor.executeRequest(apiCallResult, objectType!!, continuation)
            }

            // Reads three strings then the continuation, the layout both requestPointSwapComplete
            // variants pass.
            2 -> {
                val first = args[0] as String
                val second = args[1] as String
                val third = args[2] as String
                val continuation = args[3] as Continuation<Any?>
                val objectType = CompleteResultTypeToken().type
                val apiRequest = ApiRequest6()
                apiRequest.endpoint = ApiUrlV2.POINT_SWAP_COMPLETE.getUrl()
                apiRequest.method = RequestMethod.POST
                val firstKeySeed = (MersenneRandom.nextInt() xor 0xffffa232.toInt()).toShort().toInt()
                val firstKeyCodePoints = IntArray("".length)
                val firstKeyIterator = CodePointIterator("")
                var firstKeyIndex = 0
                while (firstKeyIterator.hasNext()) {
                    val codePoint = firstKeyIterator.next()
                    val codec = GlyphCodec.of(codePoint)
                    val decoded = codec.decode(codePoint)
                    var sum = firstKeySeed
                    var carry = firstKeyIndex
                    while (carry != 0) {
                        val partial = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = partial
                    }
                    // Subtracts seed + index; seed 7 at index 2 turns 60 into 51.
                    firstKeyCodePoints[firstKeyIndex] = codec.encode(decoded - sum)
                    firstKeyIndex++
                }
                val firstKey = String(firstKeyCodePoints, 0, firstKeyIndex)
                val providerSeed = SeedProviderT.value()
                // Equals providerSeed xor 0x6532, as 0x6532 is 25906, truncated to Short.
                val secondKeySeed = ((25906.inv() and providerSeed) or (providerSeed.inv() and 0x6532)).toShort().toInt()
                val secondKeyCodePoints = IntArray("".length)
                val secondKeyIterator = CodePointIterator("")
                var secondKeyIndex = 0
                while (secondKeyIterator.hasNext()) {
                    val codePoint = secondKeyIterator.next()
                    val codec = GlyphCodec.of(codePoint)
                    val decoded = codec.decode(codePoint)
                    // Starts at twice the seed, then the carry loop adds the seed again, giving 3
                    // × seed; that plus the index is subtracted, so seed 2 at index 1 subtracts 7.
                    var sum = (secondKeySeed and secondKeySeed) + (secondKeySeed or secondKeySeed)
                    var carry = secondKeySeed
                    while (carry != 0) {
                        val partial = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = partial
                    }
                    secondKeyCodePoints[secondKeyIndex] = codec.encode(decoded - ((sum and secondKeyIndex) + (sum or secondKeyIndex)))
                    secondKeyIndex = (secondKeyIndex and 1) + (secondKeyIndex or 1)
                }
                val secondKey = String(secondKeyCodePoints, 0, secondKeyIndex)
                val thirdKeySeed = (SeedGenerator.cachedInt() xor 0x6c17).toShort().toInt()
                val thirdKeyCodePoints = IntArray("".length)
                val thirdKeyIterator = CodePointIterator("")
                var thirdKeyIndex = 0
                while (thirdKeyIterator.hasNext()) {
                    val codePoint = thirdKeyIterator.next()
                    val codec = GlyphCodec.of(codePoint)
                    val decoded = codec.decode(codePoint)
                    var sum = thirdKeySeed
                    var carry = thirdKeySeed
                    while (carry != 0) {
                        val partial = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = partial
                    }
                    // The carry loop adds the seed to itself, so this adds 2 × seed + index; seed
                    // 3 at index 2 turns 50 into 58.
                    thirdKeyCodePoints[thirdKeyIndex] = codec.encode(sum + thirdKeyIndex + decoded)
                    thirdKeyIndex = (thirdKeyIndex and 1) + (thirdKeyIndex or 1)
                }
                val thirdKey = String(thirdKeyCodePoints, 0, thirdKeyIndex)
                // The third argument goes under the second key and the second argument under the
                // third key.
                apiRequest.setBody(
                    JSONObject(
                        mapOf<String, String>(
                            firstKey to first,
                            secondKey to third,
                            thirdKey to second
                        )
                    )
                )
                val apiCallResult = apiRequest.getCallResult()
                return RequestExecutor.executeRequest(apiCallResult, objectType!!, continuation)
            }

            // Sends no body; it sets an empty query map and decodes the endpoint itself instead of
            // using ApiUrlV2.
            3 -> {
                val first = args[0] as String
                val second = args[1] as String
                val third = args[2] as String
                val continuation = args[3] as Continuation<Any?>
                val objectType = SwapResultTypeToken().type
                val apiRequest = ApiRequest6()
                apiRequest.setQueryParams(LinkedHashMap())
                apiRequest.method = RequestMethod.POST
                val shiftSeed = KeyTable.value()
                // Like the tag shift, each is the complement of the seed xor a constant, here
                // 0x1243 and 0xe94, truncated to Short.
                val shift = (((-4676).inv() and shiftSeed) or (shiftSeed.inv() and 0x1243.inv())).toShort().toInt()
                val factorSeed = KeyTable.value()
                val factor = (((-3733).inv() and factorSeed) or (factorSeed.inv() and 0xe94.inv())).toShort().toInt()
                val endpointCodePoints = IntArray("".length)
                val endpointIterator = CodePointIterator("")
                var endpointIndex = 0
                while (endpointIterator.hasNext()) {
                    val codePoint = endpointIterator.next()
                    val codec = GlyphCodec.of(codePoint)
                    val decoded = codec.decode(codePoint)
                    val product = endpointIndex * factor
                    // Subtracts shift xor (index × factor); index 2, factor 3 and shift 1 give 6
                    // xor 1 = 7, so 80 becomes 73.
                    endpointCodePoints[endpointIndex] = codec.encode(decoded - ((shift.inv() and product) or (product.inv() and shift)))
                    endpointIndex = (endpointIndex and 1) + (endpointIndex or 1)
                }
                apiRequest.endpoint = String(endpointCodePoints, 0, endpointIndex)
                val apiCallResult = apiRequest.getCallResult()
                return RequestExecutor.executeRequest(apiCallResult, objectType!!, continuation)
            }

        }
        return null
    }

    suspend fun requestPointSwapComplete(first: String, second: String, third: String): ZfS<FeY<PointSwapCompleteResult>> {
        // If runCase returns COROUTINE_SUSPENDED the caller suspends until the continuation is
        // resumed; any other value, null from an unmatched id included, is returned at once.
        return suspendCoroutineUninterceptedOrReturn { continuation -> runCase(1164482, first, second, third, continuation) }
    }

    suspend fun requestPointSwapCompleteAlt(first: String, second: String, third: String): ZfS<FeY<PointSwapCompleteResult>> {
        // Same arguments as requestPointSwapComplete but a different id, so a different case can
        // be chosen.
        return suspendCoroutineUninterceptedOrReturn { continuation -> runCase(764193, first, second, third, continuation) }
    }

    suspend fun requestCertificateKey(value: String, numericValue: Long): ZfS<FeY<PointSwapCertificateKeyResult>> {
        // The Long is boxed into the vararg array and read back by cast in the matching case.
        return suspendCoroutineUninterceptedOrReturn { continuation -> runCase(448811, value, numericValue, continuation) }
    }

    fun callDispatch(id: Int, vararg args: Any?): Any? {
        // Callers must order the arguments as the matching case casts them, ending with a
        // continuation for the request cases.
        return runCase(id, *args)
    }

}
