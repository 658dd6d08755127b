/*
 * Builds a POST request to the version 2 endpoint and sends it inside a cold flow, so every
 * collection repeats the work. Four query parameters are assembled, most with names and values
 * recovered from stored forms by position-dependent code-point shifts, and the caller's token is
 * the third value. The response is parsed against the ResponseTypeToken53 type; a typed result is
 * emitted once, while wrapped sources and failures are thrown as ErrorDetails.
 */
package app.ui

import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import java.lang.reflect.Type
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PaymentRequestFlow2(
    private val withCallback: Boolean,
    private val requestToken: String
) {
    operator fun invoke(): Flow<Any?> = flow {

        val responseType = ResponseTypeToken53().type

        val apiRequest = ApiRequest6().apply {
            endpoint = ApiUrlV2.Companion.endpointUrl()
            requestMethod = RequestMethod.POST
        }

        // Parameter names and values are stored encoded and decoded here
        val queryParams = hashMapOf<String, Any?>()

        val firstKeyShift = (SaltProvider.value() xor 3913).toShort()
        val firstKeyCodes = IntArray("".length)
        val firstKeyCursor = CodePointCursor("")
        var firstKeyLength = 0
        while (firstKeyCursor.hasNext()) {
            val codePoint = firstKeyCursor.next()
            val codec = GlyphCodec.of(codePoint)
            // The shift is added three times, plus the character's index, to each code; with shift
            // 2 at index 1, code 100 becomes 107.
            firstKeyCodes[firstKeyLength] = codec.fromCode(firstKeyShift + firstKeyShift + firstKeyShift + firstKeyLength + codec.toCode(codePoint))
            firstKeyLength++
        }
        queryParams[String(firstKeyCodes, 0, firstKeyLength)] = ValueDecoder.decode("", (AccessChecker5.checkAccess() xor -4986).toShort(), (AccessChecker5.checkAccess() xor -23443).toShort())

        val secondKey = KeyDecoder.decode("", (SeedProvider.value() xor -29731).toShort(), (SeedProvider.value() xor -24136).toShort())
        val secondValueBase = (AccessChecker5.checkAccess() xor -21180).toShort()
        val secondValueStep = (AccessChecker5.checkAccess() xor -27083).toShort()
        val secondValueCodes = IntArray("".length)
        val secondValueCursor = CodePointCursor("")
        var secondValueLength = 0
        while (secondValueCursor.hasNext()) {
            val codePoint = secondValueCursor.next()
            val codec = GlyphCodec.of(codePoint)
            // The mask cycles through ShiftTable by index, so entries repeat once the value is
            // longer than the table.
            val mask = ShiftTable.values[secondValueLength % ShiftTable.values.size]
            // Shift grows linearly with position; with step 3 and base 1, index 2 gives 7, which
            // is XORed with the mask and subtracted from the code.
            val shift = secondValueLength * secondValueStep + secondValueBase
            secondValueCodes[secondValueLength] = codec.fromCode(codec.toCode(codePoint) - (mask.toInt() xor shift))
            secondValueLength++
        }
        queryParams[secondKey] = String(secondValueCodes, 0, secondValueLength)

        queryParams[IntMath.decode("", (KeyProvider.value() xor 24806).toShort(), (KeyProvider.value() xor 14019).toShort())] = requestToken

        val fourthKey = ShortKeyDecoder.decode("", (MaskProvider.value() xor 27067).toShort())
        val fourthValueBase = (SaltProvider.value() xor 22132).toShort()
        val fourthValueShift = (SaltProvider.value() xor 9660).toShort()
        val fourthValueCodes = IntArray("".length)
        val fourthValueCursor = CodePointCursor("")
        var fourthValueLength = 0
        while (fourthValueCursor.hasNext()) {
            val codePoint = fourthValueCursor.next()
            val codec = GlyphCodec.of(codePoint)
            // Each code is raised by both decoded numbers plus its index, so equal characters at
            // different positions map differently.
            fourthValueCodes[fourthValueLength] = codec.fromCode(fourthValueBase + fourthValueLength + codec.toCode(codePoint) + fourthValueShift)
            fourthValueLength++
        }
        queryParams[fourthKey] = String(fourthValueCodes, 0, fourthValueLength)

        apiRequest.queryParams = queryParams

        // Only requests made without a callback get debug output and the JSON-result checker as
        // their SSL policy.
        if (!withCallback) {
            apiRequest.debug = true
            apiRequest.sslPolicy = JsonResultChecker(jsonObjectValueChecker)
        }

        val result = apiRequest.call()
        val type: Type? = responseType
        // A null response type throws here through the non-null assertion; results other than the
        // three listed end the flow without emitting.
        when (val res = executeRequest(result, type!!)) {
            is TypedHolder -> emit(res.value)
            is SourceWrapper -> {
                throw ErrorDetails(res.source)
            }
            is FailureResult -> {
                // A null or blank exception message is replaced by a decoded default and sent as a
                // failed response with code -1.
                val errorMessage = res.exception.message.takeUnless { it.isNullOrBlank() }
                    ?: IntMath.decode("", (AccessChecker5.checkAccess() xor -3707).toShort())

                throw ErrorDetails(
                    ApiResponse48(
                        false,
                        -1,
                        errorMessage
                    )
                )
            }
            else -> {

            }
        }
    }
}
