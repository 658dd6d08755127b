/*
 * Sends four POST calls to the payment-request endpoints and returns each parsed result as an
 * ApiResult10 of an ApiResponse3. Every method follows the same order. It captures the Gson
 * response type with a TypeToken and configures an ApiRequest6 inside run with the URL, the method
 * and a JSON body. It then passes the value of getCallResult, with the type, to executeRequest.
 * JSON keys and some fixed values are not literals. Seed-keyed code-point loops or decode helpers
 * build them at call time. No state is kept between calls.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.menu.payment.paymentrequest.PaymentRequestHomeResult
import com.milevo.payapp.menu.payment.paymentrequest.PaymentRequestResult
import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import org.json.JSONArray
import org.json.JSONObject

class PaymentRequestApi {
    /**
     * Sends a two-field body: one computed key maps to a decoded fixed value, and the other
     * carries textDataOfJson unchanged.
     */
    suspend fun fetchPaymentRequestHome(textDataOfJson: String): ApiResult10<ApiResponse3<PaymentRequestHomeResult>> {
        val responseType = object :
            TypeToken<ApiResponse3<PaymentRequestHomeResult>>() {}.type
        val apiRequest =
            ApiRequest6().run {
                url = ApiUrlV2.PAYMENT_REQUEST_HOME.toUrl()
                methodType = RequestMethod.POST
                // Both key arguments come from the same hash call XORed with different constants
                // and narrowed to Short, so the decoded key follows whatever computeIntHash
                // returns.
                val urlKey = (RegisterBank.computeIntHash() xor 0x22b7).toShort()
                val crdDataObject = JSONObject(
                    mapOf(
                        ReflectionHelper.decodeString("", urlKey, (RegisterBank.computeIntHash() xor 0x6013).toShort()) to PayloadParser.transformStringWithTable("", (SeedGenerator.getCachedInt() xor 0x31d6).toShort()),
                        StringDecoder2.decodeWithKeyB("", (RandomGenerator.getSeedInt() xor 0xffff96f8.toInt()).toShort(), (RandomGenerator.getSeedInt() xor -8094).toShort()) to textDataOfJson
                    ))
                setBody(crdDataObject)
                // As the last expression of run, getCallResult supplies the value assigned to
                // apiRequest, and that value, not the ApiRequest6 itself, reaches executeRequest.
                getCallResult()
            }
        return executeRequest(apiRequest, responseType)
    }

    /**
     * Sends textDataOfJson under one computed key and a computed value under a second computed
     * key.
     */
    suspend fun fetchPaymentRequestStatus(textDataOfJson: String): ApiResult10<ApiResponse3<Any>> {
        val responseType = object :
            TypeToken<ApiResponse3<Any>>() {}.type
        val apiRequest =
            ApiRequest6().run {
                url = ApiUrlV2.PAYMENT_REQUEST_STATUS.toUrl()
                methodType = RequestMethod.POST
                val param1Key = (RegisterBank.computeIntHash() xor 0x4dbc).toShort()
                val param2Key = (RegisterBank.computeIntHash() xor 0x2f0f).toShort()
                val firstChars = IntArray("".length)
                val firstReader = CodePointReader("")
                var firstLength = 0
                while (firstReader.hasNext()) {
                    val codePoint = firstReader.next()
                    val shifter = CharShifter.of(codePoint)
                    val value = shifter.decode(codePoint)
                    // The mask cycles through MaskTable by index modulo its size, so names longer
                    // than the table reuse entries from the start.
                    val mask = MaskTable.values[firstLength % MaskTable.values.size].toInt()
                    // The shift at index i is 2*param1Key + i*param2Key; for example, 5 and 3 at i
                    // = 2 give 10 + 6 = 16, which is XORed with the mask and added to the decoded
                    // value.
                    val shift = param1Key + param1Key + firstLength * param2Key
                    firstChars[firstLength] = shifter.encode((mask xor shift) + value)
                    firstLength++
                }
                val firstName = String(firstChars, 0, firstLength)

                val secondSeed = (RandomGenerator.getSeedInt() xor -19640).toShort()
                val secondChars = IntArray("".length)
                val secondReader = CodePointReader("")
                var secondLength = 0
                while (secondReader.hasNext()) {
                    val codePoint = secondReader.next()
                    val shifter = CharShifter.of(codePoint)
                    // Subtracts i xor secondSeed; for example, seed 4 at i = 1 subtracts 5.
                    secondChars[secondLength] = shifter.encode(shifter.decode(codePoint) - (secondLength xor secondSeed.toInt()))
                    secondLength++
                }
                val secondName = String(secondChars, 0, secondLength)

                val thirdBase = (DispatchSeed.current() xor 0xffffe025.toInt()).toShort()
                val thirdOffset = (DispatchSeed.current() xor -12442).toShort()
                val thirdChars = IntArray("".length)
                val thirdReader = CodePointReader("")
                var thirdLength = 0
                while (thirdReader.hasNext()) {
                    val codePoint = thirdReader.next()
                    val shifter = CharShifter.of(codePoint)
                    // Adds thirdBase + thirdOffset + i, so the shift grows by one per position.
                    thirdChars[thirdLength] = shifter.encode(thirdBase + thirdLength + shifter.decode(codePoint) + thirdOffset)
                    thirdLength++
                }
                val secondValue = String(thirdChars, 0, thirdLength)

                // Both keys are computed, so changing any seed or shift rule changes the field
                // names in the body.
                val cardDataObject = JSONObject(
                    mapOf(
                        firstName to (textDataOfJson),

                        secondName to (secondValue)
                    ))
                setBody(cardDataObject)
                getCallResult()
            }
        return executeRequest(apiRequest, responseType)
    }

    /**
     * Builds the main payment body with five fields that are always present and up to three
     * optional ones, each added only when its argument allows it.
     */
    suspend fun fetchPaymentRequest(accountNo:String, merchantNo:String, clientIp:String, loginChnlCode:Int,
                                    encetnCardNo:String?, selectedCouponList:List<String>?, bncChForm:String? = null): ApiResult10<ApiResponse3<PaymentRequestResult>> {
        val responseType = object :
            TypeToken<ApiResponse3<PaymentRequestResult>>() {}.type
        val apiRequest =
            ApiRequest6().run {
                val partnerCustomerKey = (SeedProvider.currentValue() xor -32411).toShort()
                val partnerKey = (SeedProvider.currentValue() xor -6457).toShort()
                val firstChars = IntArray("".length)
                val firstReader = CodePointReader("")
                var firstLength = 0
                while (firstReader.hasNext()) {
                    val codePoint = firstReader.next()
                    val shifter = CharShifter.of(codePoint)
                    // Subtracts partnerCustomerKey + i + partnerKey; for example, keys 10 and 20
                    // at i = 3 subtract 33.
                    firstChars[firstLength] = shifter.encode(shifter.decode(codePoint) - (partnerCustomerKey + firstLength) - partnerKey)
                    firstLength++
                }
                val firstName = String(firstChars, 0, firstLength)
                val firstValue = ByteUtils4.decodeWithMask("", (MersenneRandom.nextInt() xor -12507).toShort())

                val urlKey2 = (RegisterBank.computeIntHash() xor 0x77f3).toShort()
                val secondChars = IntArray("".length)
                val secondReader = CodePointReader("")
                var secondLength = 0
                while (secondReader.hasNext()) {
                    val codePoint = secondReader.next()
                    val shifter = CharShifter.of(codePoint)
                    val value = shifter.decode(codePoint)
                    val mask = MaskTable.values[secondLength % MaskTable.values.size].toInt()
                    // This is the same rule as the status loop's first name, but the index is
                    // added once with no step: 2*urlKey2 + i.
                    val shift = urlKey2 + urlKey2 + secondLength
                    secondChars[secondLength] = shifter.encode((mask xor shift) + value)
                    secondLength++
                }
                val secondName = String(secondChars, 0, secondLength)

                url = ApiUrlV2.PAYMENT_REQUEST.toUrl()
                methodType = RequestMethod.POST
                // The map is mutable so the optional fields below can be added. loginChnlCode
                // stays an Int, so JSONObject writes it as a number.
                val params = mutableMapOf<String, Any>(
                    firstName to firstValue,
                    secondName to (accountNo),
                    ApkCertLoader.decodeString("", (RandomGenerator.getSeedInt() xor -6443).toShort()) to (merchantNo),
                    ByteUtils4.decodeText("", (KeyTable.getIntValue() xor 0x3c56).toShort()) to clientIp,
                    ByteUtils2.decodeWithShift("", (RandomGenerator.getSeedInt() xor -27820).toShort()) to loginChnlCode,
                )
                // A null card number leaves the key out entirely instead of sending JSON null.
                if(encetnCardNo != null) {
                    params[AppUtils2.decodeWithOffset("", (SeedProvider.currentValue() xor -20018).toShort(),
                        (SeedProvider.currentValue() xor -19791).toShort()
                    )] = encetnCardNo
                }
                if(selectedCouponList != null) {
                    // The coupons become a JSONArray so they serialize as an array; an empty list
                    // still adds the key with [].
                    val partnerJsonArray = JSONArray()
                    selectedCouponList.forEach { partnerJsonArray.put(it) }
                    params[
                        StringDecoder2.decodeWithKeyA("", (SeedProvider.currentValue() xor 0xffff8412.toInt()).toShort(),
                        (SeedProvider.currentValue() xor -32553).toShort()
                    )] = partnerJsonArray
                }
                // The field is added only when bncChForm is neither null nor empty, so the !!
                // below cannot throw. With the default null, the key is left out.
                if(bncChForm.isNullOrEmpty().not()) {
                    params[AppUtils2.decodeWithKey("", (SecureSeed.randomInt() xor 0x79a7).toShort(),
                    (SecureSeed.randomInt() xor 0x6fd9).toShort()
                    )] = bncChForm!!
                }
                // JSONObject copies the map's entries at this point, so later changes to params
                // would not reach the body.
                setBody(JSONObject(params))
                getCallResult()
            }
        return executeRequest(apiRequest, responseType)
    }

    /**
     * Sends three fields, each under a computed key: textDataOfJson, a decoded fixed value, and
     * oidStr.
     */
    suspend fun requestPaymentResend(textDataOfJson: String, oidStr: String): ApiResult10<ApiResponse3<Any>> {
        val responseType = object :
            TypeToken<ApiResponse3<Any>>() {}.type
        val apiRequest =
            ApiRequest6().run {
                url = ApiUrlV2.PAYMENT_REQUEST_RESEND.toUrl()
                methodType = RequestMethod.POST
                val firstName = CertificateUtil.decodeStringB("", (KeyTable.getIntValue() xor 0x3b66).toShort())

                val secondSeed = (RandomGenerator.getSeedInt() xor -8380).toShort()
                val secondChars = IntArray("".length)
                val secondReader = CodePointReader("")
                var secondLength = 0
                while (secondReader.hasNext()) {
                    val codePoint = secondReader.next()
                    val shifter = CharShifter.of(codePoint)
                    val value = shifter.decode(codePoint)
                    // Subtracts 3*secondSeed + i; for example, seed 2 at i = 1 subtracts 7.
                    secondChars[secondLength] = shifter.encode(value - (secondSeed + secondSeed + secondSeed + secondLength))
                    secondLength++
                }
                val secondName = String(secondChars, 0, secondLength)
                val secondValue = PayloadCodec.decodeString("", (MersenneRandom.nextInt() xor -21396).toShort())

                val thirdBase = (RegisterBank.computeIntHash() xor 0x5d63).toShort()
                val thirdStep = (RegisterBank.computeIntHash() xor 0x31ad).toShort()
                val thirdChars = IntArray("".length)
                val thirdReader = CodePointReader("")
                var thirdLength = 0
                while (thirdReader.hasNext()) {
                    val codePoint = thirdReader.next()
                    val shifter = CharShifter.of(codePoint)
                    val value = shifter.decode(codePoint)
                    // Subtracts (i * thirdStep) xor thirdBase; for example, step 4 and base 1 at i
                    // = 2 subtract 8 xor 1 = 9.
                    thirdChars[thirdLength] = shifter.encode(value - ((thirdLength * thirdStep) xor thirdBase.toInt()))
                    thirdLength++
                }
                val thirdName = String(thirdChars, 0, thirdLength)

                // If two computed names were equal, mapOf would keep only the later entry and the
                // body would carry fewer fields.
                val requestBodyJson =
                    JSONObject(
                        mapOf(
                            firstName to (textDataOfJson),
                            secondName to (secondValue),
                            thirdName to (oidStr),
                        )
                    )

                setBody(requestBodyJson)

                getCallResult()
            }

        return executeRequest(apiRequest, responseType)
    }
}
