/*
 * Builds and runs three payment-method POST calls: one for method-selection info, one that
 * registers a method with a token, id and CVC, and one for payment details. Each function fills an
 * ApiRequest6 with endpoint, method and async flag, computes its parameter names and some values
 * at call time from seeded masks, sets them as query parameters, and passes the call result with a
 * type token to the inherited executeRequest, which returns the typed ApiResult10.
 */
package app.ui

import com.milevo.payapp.model.payment.method.registration.PaymentMethodSelectMethodInfo
import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2

class PaymentMethodApi : ApiRequestBase() {

    suspend fun fetchMethodSelectInfo(token: String = ""): ApiResult10<ApiResponse2<PaymentMethodSelectMethodInfo>> {
        val type = PaymentMethodSelectInfoType().type
        val builder = ApiRequest6().apply {
            endpoint = ApiUrlV2.PAYMENT_METHOD_SELECT_METHOD_INFO.toUrl()
            method = RequestMethod.POST
            async = true
            val seed1 = RegisterBank.computeIntHash()
            // The second argument equals seed1 XOR 0x6644; toShort keeps only its low 16 bits.
            val firstKey = StringDecoderH.decodeStringWithKey("", ((seed1 or 0x6644) and (seed1.inv() or 26180.inv())).toShort())
            val seed2 = RegisterBank.computeIntHash()
            val mask = ((31683.inv() and seed2) or (seed2.inv() and 0x7bc3)).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            // Each code point is shifted down by 2*mask+index; mask is a Short but the sum is an
            // Int, so e.g. mask 5 at index 3 subtracts 13 without wrapping at 16 bits.
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val mapper = CodePointMapper.of(codePoint)
                codes[index] = mapper.fromCode(mapper.toCode(codePoint) - (mask + mask + index))
                index++
            }
            // The computed string is the value of the first key and the caller's token goes under
            // the second.
            setQueryParams(
                hashMapOf(
                    firstKey to String(codes, 0, index),
                    StringDecoderR.decodeText("", (SeedProviderT.getSeedValue() xor 0xffffd860.toInt()).toShort()) to token
                )
            )
        }
        // getCallResult is read after apply finishes, so it sees every field set above.
        return executeRequest(builder.getCallResult(), type)
    }

    suspend fun requestRegistration(
        token: String,
        paymentMethodId: String,
        cvcCode: String
    ): ApiResult10<ApiResponse3> {
        val type = TypeTokenA().type
        val builder = ApiRequest6().apply {
            endpoint = ApiUrlV2.PAYMENT_METHOD_REGISTRATION.toUrl()
            method = RequestMethod.POST
            async = true
            val firstMask = (MersenneRandom.nextInt() xor 0xffff8ccb.toInt()).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            // Subtracts keyPart XOR (firstMask+index) from each code, with keyPart cycling through
            // KeyTable.keys; e.g. keyPart 6 and shift 3 subtract 5.
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val mapper = CodePointMapper.of(codePoint)
                val code = mapper.toCode(codePoint)
                val keyPart = KeyTable.keys[index % KeyTable.keys.size].toInt()
                val shift = firstMask + index
                codes[index] = mapper.fromCode(code - ((shift.inv() and keyPart) or (keyPart.inv() and shift)))
                index++
            }
            val firstKey = String(codes, 0, index)
            val valueMask = (PcgRandom.seedInt() xor 0xffffaa02.toInt()).toShort()
            val seed1 = PcgRandom.seedInt()
            // This is the only computed value; token, paymentMethodId and cvcCode are sent as
            // given.
            val firstValue = StringDecoderJ.decodeWithKeyB(
                "",
                valueMask,
                ((seed1 or 0xffff9dca.toInt()) and (seed1.inv() or (-25142).inv())).toShort()
            )
            val seed2 = RegisterBank.computeIntHash()
            val secondKey = StringDecoderM.decodeStringB("", ((seed2 or 0x2cdf) and (seed2.inv() or 11487.inv())).toShort())
            val thirdKey = StringTransformerU.transformString("", (RegisterBank.computeIntHash() xor 0x285b).toShort())
            val seed3 = RegisterBank.computeIntHash()
            val lastMask = ((31008.inv() and seed3) or (seed3.inv() and 0x7920)).toShort()
            val codes2 = IntArray("".length)
            val reader2 = CodePointReader("")
            var index2 = 0
            // (doubled and index2) + (doubled or index2) equals doubled + index2, so lastMask 4 at
            // index 1 adds 9 to the code.
            while (reader2.hasNext()) {
                val codePoint = reader2.next()
                val mapper = CodePointMapper.of(codePoint)
                val code = mapper.toCode(codePoint)
                val doubled = lastMask + lastMask
                codes2[index2] = mapper.fromCode((doubled and index2) + (doubled or index2) + code)
                index2++
            }
            // Four parameters: the computed value plus the caller's token, payment method id and
            // CVC, each under its computed key.
            setQueryParams(
                hashMapOf(
                    firstKey to firstValue,
                    secondKey to token,
                    thirdKey to paymentMethodId,
                    String(codes2, 0, index2) to cvcCode
                )
            )
        }
        return executeRequest(builder.getCallResult(), type)
    }

    suspend fun fetchPaymentInfo(paymentDetailId: String): ApiResult10<ApiResponse2<PayInfo>> {
        val type = MealTicketTypeToken().type
        val builder = ApiRequest6().apply {
            endpoint = ApiUrlV2.PAYMENT_INFO.toUrl()
            method = RequestMethod.POST
            async = true
            val offsetMask = (SecureSeed.randomInt() xor 0x904).toShort()
            val seed1 = SecureSeed.randomInt()
            val stepMask = ((7145.inv() and seed1) or (seed1.inv() and 0x1be9)).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            // Subtracts (index*stepMask) XOR offsetMask; e.g. stepMask 3, offsetMask 1 and index 2
            // give 6 XOR 1 = 7.
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val mapper = CodePointMapper.of(codePoint)
                val code = mapper.toCode(codePoint)
                val product = index * stepMask
                codes[index] = mapper.fromCode(
                    code - ((product or offsetMask.toInt()) and (product.inv() or offsetMask.toInt().inv()))
                )
                index++
            }
            val firstKey = String(codes, 0, index)
            val seed2 = RegisterBank.computeIntHash()
            val valueMask = ((seed2 or 0x747b) and (seed2.inv() or 29819.inv())).toShort()
            val valueOffset = (RegisterBank.computeIntHash() xor 0x5bd6).toShort()
            val codes2 = IntArray("".length)
            val reader2 = CodePointReader("")
            var index2 = 0
            // Subtracts valueMask+index2 and then valueOffset, so each later code point is lowered
            // by one more.
            while (reader2.hasNext()) {
                val codePoint = reader2.next()
                val mapper = CodePointMapper.of(codePoint)
                val code = mapper.toCode(codePoint)
                codes2[index2] = mapper.fromCode(code - (valueMask + index2) - valueOffset)
                index2++
            }
            val firstValue = String(codes2, 0, index2)
            val seed3 = QuantumRandom.getSeedInt()
            val lastMask = (((-2160).inv() and seed3) or (seed3.inv() and 0x86f.inv())).toShort()
            val codes3 = IntArray("".length)
            val reader3 = CodePointReader("")
            var index3 = 0
            // Adds lastMask XOR index3 to each code; this string becomes the key for
            // paymentDetailId.
            while (reader3.hasNext()) {
                val codePoint = reader3.next()
                val mapper = CodePointMapper.of(codePoint)
                val code = mapper.toCode(codePoint)
                codes3[index3] = mapper.fromCode((lastMask.toInt() xor index3) + code)
                index3++
            }
            setQueryParams(
                hashMapOf(
                    firstKey to firstValue,
                    String(codes3, 0, index3) to paymentDetailId
                )
            )
        }
        // The response is read as ApiResponse2 wrapping PayInfo, selected by the
        // MealTicketTypeToken type.
        return executeRequest(builder.getCallResult(), type)
    }
}
