/*
 * Wraps four callback-driven GET requests as suspend functions that the caller simply awaits. Each
 * method fills a LinkedHashMap of parameters and configures a RequestBuilder3 with a URL, the GET
 * method, that map and an ApiCallContinuation holding the coroutine continuation, then executes an
 * ApiRequest3. Parameter keys, request names, fallback amounts and some URLs are computed at run
 * time by decoder helpers or by code-point loops. Those helpers and loops take 16-bit shifts made
 * by XOR-ing a seed call with a constant. Two methods also log their parameters through
 * ErrorLogger before sending. The class keeps no instance state, so calls do not depend on each
 * other.
 */
package app.ui

import com.milevo.payapp.api.ApiUrlMethodType
import com.ixdatro.payco.api.ApiUrlV2
import java.lang.reflect.Type
import kotlin.coroutines.suspendCoroutine

/**
 * Adds no fields of its own, so concurrent calls on one instance share nothing except the
 * companion values.
 */
class PaymentApiRequests : DefaultConstants2() {

    companion object {
        @JvmField
        val TAG: String = StringDecoderR.decodeText("", ((MersenneRandom.nextInt() xor 0xfffff144.toInt()).toShort()))
        const val DEFAULT_VALUE: Int = 0
    }

    /**
     * Sends the two arguments as query parameters to ApiUrlV2.SITE_STATUS and suspends until the
     * response handler resumes the continuation with an ApiResult12.
     */
    suspend fun requestStatus(
        sellerKeyList: String, serviceProviderCode: String
    ): ApiResult12<ApiResponse3<AgreementTerm2>> {
        // The block runs at once on the calling thread and only starts the request; the caller
        // stays suspended until ApiCallContinuation resumes the continuation, which must happen
        // exactly once.
        return suspendCoroutine { continuation ->
            val requestType: Type = PagedAgreementTermTypeToken().type
            // LinkedHashMap keeps insertion order, so iterating the parameters follows the order
            // of the puts below.
            val params: MutableMap<String, String> = LinkedHashMap()

            // Both shorts come from separate seedValue calls, each XOR-ed with its own constant
            // and cut to its low 16 bits.
            params[AppUtils2.decodeWithOffset(
                "",
                (SeedProviderT.seedValue() xor 0xffffd19d.toInt()).toShort(),
                (SeedProviderT.seedValue() xor 0xffffd603.toInt()).toShort()
            )] = sellerKeyList

            // Second parameter name is decoded character by character
            val keyBase = (RegisterBank.computeIntHash() xor 0x33c).toShort().toInt()
            // toShort().toInt() keeps the low 16 bits and sign-extends them, so for example 0x8001
            // becomes -32767, not 32769.
            val keyStep = (RegisterBank.computeIntHash() xor 0x68de).toShort().toInt()
            // Sized to the source's char count; every code point fills one slot, and a code point
            // spans one or two chars, so the array cannot overflow and keyLength counts the slots
            // used.
            val keyCodes = IntArray("".length)
            val keyReader = CodePointReader("")
            var keyLength = 0
            while (keyReader.hasNext()) {
                val codePoint = keyReader.next()
                // The strategy is chosen per code point, and measure and transform are that
                // strategy's pair, so the offset is applied in its space.
                val strategy = ShiftStrategy.forCode(codePoint)
                val measured = strategy.measure(codePoint)
                // Character i is offset by base XOR (i × step); with base 5, step 3 and i = 2 the
                // offset is 5 xor 6 = 3, added to the measured value.
                keyCodes[keyLength] = strategy.transform((keyBase xor (keyLength * keyStep)) + measured)
                keyLength++
            }
            // Only the first keyLength code points are turned into the key; any unused tail of the
            // array is ignored.
            params[String(keyCodes, 0, keyLength)] = serviceProviderCode

            val refinedRequest: RequestBuilder3 = RequestBuilder3()
            refinedRequest.reference = ApiUrlV2.SITE_STATUS.getUrl()
            refinedRequest.setMethodType(ApiUrlMethodType.GET)
            val requestName = AppUtils2.decodeWithKey(
                "",
                (SeedProviderT.seedValue() xor 0xffff9bc7.toInt()).toShort(),
                (SeedProviderT.seedValue() xor 0xffffbd68.toInt()).toShort()
            )
            // The handler gets the decoded request name, the response Type and the continuation,
            // which is how the result reaches the suspended caller.
            refinedRequest.responseHandler = ApiCallContinuation(
                requestName, requestType, continuation
            )
            refinedRequest.params = params
            // Executed last, after reference, method, handler and params are all set on the
            // builder.
            ApiRequest3(refinedRequest).execute()
        }
    }

    /**
     * Same parameters and result type as requestStatus, but the URL is decoded at run time and a
     * log line with both argument values is written before the request goes out.
     */
    suspend fun requestAuthToken(
        sellerKeyList: String, serviceProviderCode: String
    ): ApiResult12<ApiResponse3<AgreementTerm2>> {
        return suspendCoroutine { continuation ->
            val requestType: Type = ResponseTypeToken76().type
            val params: MutableMap<String, String> = LinkedHashMap()

            // The offset for character i is shift XOR i; with shift 4 and i = 1, the value 5 is
            // subtracted from the measured code.
            val firstKeyShift = (SeedGenerator.getCachedInt() xor 0x2ab4).toShort().toInt()
            val firstKeyCodes = IntArray("".length)
            val firstKeyReader = CodePointReader("")
            var firstKeyLength = 0
            while (firstKeyReader.hasNext()) {
                val codePoint = firstKeyReader.next()
                val strategy = ShiftStrategy.forCode(codePoint)
                firstKeyCodes[firstKeyLength] =
                    strategy.transform(strategy.measure(codePoint) - (firstKeyShift xor firstKeyLength))
                firstKeyLength++
            }
            params[String(firstKeyCodes, 0, firstKeyLength)] = sellerKeyList
            // The second key comes from a different decoder, with two shorts taken from separate
            // PcgRandom seed calls.
            params[StringDecoderW.decodeString(
                "",
                (PcgRandom.seedInt() xor 0xffff9b9e.toInt()).toShort(),
                (PcgRandom.seedInt() xor 0xffffac1e.toInt()).toShort()
            )] = serviceProviderCode

            // Log message built from both parameter values
            val prefix = TextCipher.decodeText("", (RandomGenerator.seedInt() xor 0xffff8758.toInt()).toShort())
            // The message is laid out as prefix, sellerKeyList, decoded separator,
            // serviceProviderCode.
            val builder = StringBuilder(prefix).append(sellerKeyList)
            val separatorBase = (MersenneRandom.nextInt() xor 0xffff87fc.toInt()).toShort().toInt()
            val separatorShift = (MersenneRandom.nextInt() xor 0xfffffdc6.toInt()).toShort().toInt()
            val separatorCodes = IntArray("".length)
            val separatorReader = CodePointReader("")
            var separatorLength = 0
            while (separatorReader.hasNext()) {
                val codePoint = separatorReader.next()
                val strategy = ShiftStrategy.forCode(codePoint)
                val measured = strategy.measure(codePoint)
                separatorCodes[separatorLength] =
                    strategy.transform((separatorBase + separatorLength) + measured - separatorShift)
                separatorLength++
            }
            val message = builder.append(String(separatorCodes, 0, separatorLength))
                .append(serviceProviderCode).toString()

            val tagShift = (PcgRandom.seedInt() xor 0xffffd4d1.toInt()).toShort().toInt()
            val tagCodes = IntArray("".length)
            val tagReader = CodePointReader("")
            var tagLength = 0
            while (tagReader.hasNext()) {
                val codePoint = tagReader.next()
                val strategy = ShiftStrategy.forCode(codePoint)
                // Each character is lowered by tagShift + i, so the offset grows by one per
                // position.
                tagCodes[tagLength] = strategy.transform(strategy.measure(codePoint) - (tagShift + tagLength))
                tagLength++
            }
            // Logs the raw argument values under the decoded tag before the request is built.
            ErrorLogger.info(String(tagCodes, 0, tagLength), message)

            val refinedRequest: RequestBuilder3 = RequestBuilder3()
            // Unlike requestStatus, the URL is decoded here instead of being taken from ApiUrlV2.
            refinedRequest.reference =
                TextCipher.decodeWithKey("", (SecureSeed.randomInt() xor 0x7b44).toShort())
            refinedRequest.setMethodType(ApiUrlMethodType.GET)

            val nameShift = (SeedGenerator.getCachedInt() xor 0x14de).toShort().toInt()
            val nameCodes = IntArray("".length)
            val nameReader = CodePointReader("")
            var nameLength = 0
            while (nameReader.hasNext()) {
                val codePoint = nameReader.next()
                val strategy = ShiftStrategy.forCode(codePoint)
                val measured = strategy.measure(codePoint)
                // The offset is twice the shift plus the index; with shift 7 and i = 3 it is 17.
                nameCodes[nameLength] = strategy.transform(nameShift + nameShift + nameLength + measured)
                nameLength++
            }
            val requestName = String(nameCodes, 0, nameLength)
            refinedRequest.responseHandler = ApiCallContinuation(
                requestName,
                requestType,
                continuation
            )
            refinedRequest.params = params
            ApiRequest3(refinedRequest).execute()
        }
    }

    /**
     * Sends seller, request id, amounts, provider code, product count and, when given, totalPrice
     * to ApiUrlV2.PAYMENT_AMOUNTS, and suspends for a PagedMerchantList result.
     */
    suspend fun requestPaymentWithAmounts(
        sellerKey: String,
        requestId: String,
        price: Double?,
        serviceFee: Double?,
        serviceProviderCode: Int,
        productCount: Int,
        totalPrice: String?,
    ): ApiResult12<ApiResponse3<PagedMerchantList>> {
        return suspendCoroutine { continuation ->
            val requestType: Type = ResponseTypeToken49().type
            val params: MutableMap<String, String> = LinkedHashMap()

            // Missing amounts fall back to decoded default values
            val priceValue: Double = price ?: run {
                // This run block executes only when price is null, because it sits to the right of
                // the elvis operator.
                val defaultBase = (SeedProviderT.seedValue() xor 0xffffd1ce.toInt()).toShort().toInt()
                val defaultShift = (SeedProviderT.seedValue() xor 0xffffc7bb.toInt()).toShort().toInt()
                val defaultCodes = IntArray("".length)
                val defaultReader = CodePointReader("")
                var defaultLength = 0
                while (defaultReader.hasNext()) {
                    val codePoint = defaultReader.next()
                    val strategy = ShiftStrategy.forCode(codePoint)
                    // Character i is lowered by (base + i) + shift before transform.
                    defaultCodes[defaultLength] = strategy.transform(
                        strategy.measure(codePoint) - (defaultBase + defaultLength) - defaultShift
                    )
                    defaultLength++
                }
                String(defaultCodes, 0, defaultLength).toDouble()
            }
            // The fee fallback is decoded only when serviceFee is null and parsed the same way, so
            // it fails the same way.
            val serviceFeeValue: Double = serviceFee
                ?: StringDecoderR.decodeWithOffset("", (SeedProviderT.seedValue() xor 0xffffd406.toInt()).toShort())
                    .toDouble()

            // If two decoded keys were equal, the later put would overwrite the earlier value in
            // the map.
            params[KeyCipher.decodeText("", (SeedProviderT.seedValue() xor 0xffff8b9b.toInt()).toShort())] = sellerKey
            params[StringDecoderU.decodeString("", (PcgRandom.seedInt() xor 0xffffb46c.toInt()).toShort())] = requestId

            val priceKeyShift = (SeedGenerator.getCachedInt() xor 0x2be5).toShort().toInt()
            val priceKeyCodes = IntArray("".length)
            val priceKeyReader = CodePointReader("")
            var priceKeyLength = 0
            while (priceKeyReader.hasNext()) {
                val codePoint = priceKeyReader.next()
                val strategy = ShiftStrategy.forCode(codePoint)
                val measured = strategy.measure(codePoint)
                // The offset for character i is shift + i, added to the measured value.
                priceKeyCodes[priceKeyLength] = strategy.transform(priceKeyShift + priceKeyLength + measured)
                priceKeyLength++
            }
            // Kotlin's Double.toString is used, so 10 becomes "10.0" and 12.5 becomes "12.5".
            params[String(priceKeyCodes, 0, priceKeyLength)] = priceValue.toString()
            params[StringDecoderB.decodeWithShift("", (RegisterBank.computeIntHash() xor 0x21d).toShort())] =
                serviceFeeValue.toString()
            params[AppUtils2.decodeWithOffset(
                "",
                (PcgRandom.seedInt() xor 0xffffc9f3.toInt()).toShort(),
                (PcgRandom.seedInt() xor 0xffffccfc.toInt()).toShort()
            )] = serviceProviderCode.toString()
            params[ParamCipher.decodeWithOffset(
                "",
                (SecureSeed.randomInt() xor 0x356f).toShort(),
                (SecureSeed.randomInt() xor 0x2dc3).toShort()
            )] = productCount.toString()
            // totalPrice is sent only when non-null, so the request carries six or seven entries
            // unless keys coincide.
            if (totalPrice != null) {
                params[AppUtils2.decodeWithKey(
                    "",
                    (MersenneRandom.nextInt() xor 0xffffa02b.toInt()).toShort(),
                    (MersenneRandom.nextInt() xor 0xffffa045.toInt()).toShort()
                )] = totalPrice
            }

            val refinedRequest: RequestBuilder3 = RequestBuilder3()
            // The URL comes from ApiUrlV2, unlike the Alt variant, which decodes it.
            refinedRequest.reference = ApiUrlV2.PAYMENT_AMOUNTS.getUrl()
            refinedRequest.setMethodType(ApiUrlMethodType.GET)

            val nameBase = (SeedProviderT.seedValue() xor 0xffff97ee.toInt()).toShort().toInt()
            val nameStep = (SeedProviderT.seedValue() xor 0xffffa694.toInt()).toShort().toInt()
            val nameCodes = IntArray("".length)
            val nameReader = CodePointReader("")
            var nameLength = 0
            while (nameReader.hasNext()) {
                val codePoint = nameReader.next()
                val strategy = ShiftStrategy.forCode(codePoint)
                val measured = strategy.measure(codePoint)
                // ShortTable entries are reused cyclically by index; with four entries, index 5
                // reads entry 1, and an empty table would make the modulo throw
                // ArithmeticException.
                val tableValue = ShortTable.values[nameLength % ShortTable.values.size].toInt()
                // The shift is 2 × base + i × step; with base 3, step 2 and i = 4 it is 14, which
                // is then XOR-ed with the table entry.
                val shift = nameBase + nameBase + nameLength * nameStep
                nameCodes[nameLength] = strategy.transform((shift xor tableValue) + measured)
                nameLength++
            }
            val requestName = String(nameCodes, 0, nameLength)
            refinedRequest.responseHandler = ApiCallContinuation(
                requestName,
                requestType,
                continuation
            )
            refinedRequest.params = params
            ApiRequest3(refinedRequest).execute()
        }
    }

    /**
     * Takes the same arguments as requestPaymentWithAmounts but uses other decoders and
     * ResponseTypeToken57, decodes its URL, and logs each parameter before sending.
     */
    suspend fun requestPaymentWithAmountsAlt(
        sellerKey: String,
        requestId: String,
        price: Double?,
        serviceFee: Double?,
        serviceProviderCode: Int,
        productCount: Int,
        totalPrice: String?,
    ): ApiResult12<ApiResponse3<PagedMerchantList>> {
        return suspendCoroutine { continuation ->
            val requestType: Type = ResponseTypeToken57().type
            val params: MutableMap<String, String> = LinkedHashMap()

            // Missing amounts fall back to decoded default values
            val priceValue: Double = price
                ?: StringDecoderW.decodeString(
                    "",
                    (SeedGenerator.getCachedInt() xor 0x1cb0).toShort(),
                    (SeedGenerator.getCachedInt() xor 0x1790).toShort()
                ).toDouble()
            // As above, the fallback is decoded and parsed only for a null argument, and
            // unparsable text throws from inside the block.
            val serviceFeeValue: Double = serviceFee
                ?: TextCipher.decodeText("", (SecureSeed.randomInt() xor 0x6f8c).toShort()).toDouble()

            params[ParamCipher.decodeWithKey(
                "",
                (SeedGenerator.getCachedInt() xor 0x662d).toShort(),
                (SeedGenerator.getCachedInt() xor 0x20f3).toShort()
            )] = sellerKey

            val requestIdKeyShift = (RegisterBank.computeIntHash() xor 0x68ed).toShort().toInt()
            val requestIdKeyCodes = IntArray("".length)
            val requestIdKeyReader = CodePointReader("")
            var requestIdKeyLength = 0
            while (requestIdKeyReader.hasNext()) {
                val codePoint = requestIdKeyReader.next()
                val strategy = ShiftStrategy.forCode(codePoint)
                requestIdKeyCodes[requestIdKeyLength] =
                    strategy.transform(strategy.measure(codePoint) - (requestIdKeyShift + requestIdKeyLength))
                requestIdKeyLength++
            }
            params[String(requestIdKeyCodes, 0, requestIdKeyLength)] = requestId

            val priceKeyShift = (SeedProviderT.seedValue() xor 0xffff9db1.toInt()).toShort().toInt()
            val priceKeyCodes = IntArray("".length)
            val priceKeyReader = CodePointReader("")
            var priceKeyLength = 0
            while (priceKeyReader.hasNext()) {
                val codePoint = priceKeyReader.next()
                val strategy = ShiftStrategy.forCode(codePoint)
                val measured = strategy.measure(codePoint)
                priceKeyCodes[priceKeyLength] =
                    strategy.transform(measured - (priceKeyShift + priceKeyShift + priceKeyShift + priceKeyLength))
                priceKeyLength++
            }
            params[String(priceKeyCodes, 0, priceKeyLength)] = priceValue.toString()

            val feeKeyShift = (MersenneRandom.nextInt() xor 0xffff9efd.toInt()).toShort().toInt()
            val feeKeyCodes = IntArray("".length)
            val feeKeyReader = CodePointReader("")
            var feeKeyLength = 0
            while (feeKeyReader.hasNext()) {
                val codePoint = feeKeyReader.next()
                val strategy = ShiftStrategy.forCode(codePoint)
                val measured = strategy.measure(codePoint)
                // The offset is twice the shift plus the index, added to the measured value.
                feeKeyCodes[feeKeyLength] = strategy.transform(feeKeyShift + feeKeyShift + feeKeyLength + measured)
                feeKeyLength++
            }
            params[String(feeKeyCodes, 0, feeKeyLength)] = serviceFeeValue.toString()

            params[StringDecoderU.decodeWithKey(
                "",
                (KeyTable.getIntValue() xor 0x4681).toShort(),
                (KeyTable.getIntValue() xor 0x734a).toShort()
            )] = serviceProviderCode.toString()
            params[FieldCipher.decodeWithKey(
                "",
                (PcgRandom.seedInt() xor 0xffffacc0.toInt()).toShort(),
                (PcgRandom.seedInt() xor 0xffffa845.toInt()).toShort()
            )] = productCount.toString()
            // An absent totalPrice is neither sent nor logged, because the log loop below reads
            // only the map.
            if (totalPrice != null) {
                params[StringDecoderR.decodeWithOffset(
                    "",
                    (RandomGenerator.seedInt() xor 0xffffd0ca.toInt()).toShort()
                )] = totalPrice
            }

            // Logs every request parameter
            for ((key, value) in params) {
                // Recomputed on every pass, so the seed is read again for every parameter.
                val prefixShift = (KeyTable.getIntValue() xor 0x4e73).toShort().toInt()
                val prefixCodes = IntArray("".length)
                val prefixReader = CodePointReader("")
                var prefixLength = 0
                while (prefixReader.hasNext()) {
                    val codePoint = prefixReader.next()
                    val strategy = ShiftStrategy.forCode(codePoint)
                    val measured = strategy.measure(codePoint)
                    val tableValue = ShortTable.values[prefixLength % ShortTable.values.size].toInt()
                    val shift = prefixShift + prefixShift + prefixLength
                    // The shift 2 × prefixShift + i is XOR-ed with the cycled ShortTable entry,
                    // and the result is added to the measured value.
                    prefixCodes[prefixLength] = strategy.transform((tableValue xor shift) + measured)
                    prefixLength++
                }
                val prefix = String(prefixCodes, 0, prefixLength)
                // Each log line is laid out as prefix, key, decoded separator, value, then the
                // suffix added below.
                val builder = StringBuilder(prefix).append(key)
                    .append(StringDecoderU.decodeString("", (RandomGenerator.seedInt() xor 0xffff94d9.toInt()).toShort()))
                    .append(value)

                val suffixShift = (SeedProviderT.seedValue() xor 0xffff9801.toInt()).toShort().toInt()
                val suffixCodes = IntArray("".length)
                val suffixReader = CodePointReader("")
                var suffixLength = 0
                while (suffixReader.hasNext()) {
                    val codePoint = suffixReader.next()
                    val strategy = ShiftStrategy.forCode(codePoint)
                    val measured = strategy.measure(codePoint)
                    // The offset for character i is suffixShift + i.
                    suffixCodes[suffixLength] = strategy.transform(suffixShift + suffixLength + measured)
                    suffixLength++
                }
                val message = builder.append(String(suffixCodes, 0, suffixLength)).toString()
                // One info line is written per parameter, in insertion order, with the tag decoded
                // anew on each pass.
                ErrorLogger.info(
                    StringDecoderB.decodeWithShift("", (RegisterBank.computeIntHash() xor 0x66fd).toShort()),
                    message
                )
            }

            val refinedRequest: RequestBuilder3 = RequestBuilder3()
            // The URL is decoded from two shorts taken from separate RegisterBank hash calls.
            refinedRequest.reference =
                AppUtils2.decodeWithOffset(
                    "",
                    (RegisterBank.computeIntHash() xor 0x4ed4).toShort(),
                    (RegisterBank.computeIntHash() xor 0x3af1).toShort()
                )
            refinedRequest.setMethodType(ApiUrlMethodType.GET)
            val requestName = ParamCipher.decodeWithOffset(
                "",
                (RegisterBank.computeIntHash() xor 0x5a1).toShort(),
                (RegisterBank.computeIntHash() xor 0x479e).toShort()
            )
            refinedRequest.responseHandler = ApiCallContinuation(
                requestName,
                requestType,
                continuation
            )
            refinedRequest.params = params
            // The request starts only after logging has finished, and the result arrives through
            // the continuation held by the handler.
            ApiRequest3(refinedRequest).execute()
        }
    }

}
