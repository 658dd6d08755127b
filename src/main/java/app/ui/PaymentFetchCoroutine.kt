/*
 * Fetches the payment list with a GET request and emits the parsed body to a flow collector, or
 * throws ErrorDetails. fetch builds the request with three query parameters whose names and values
 * are decoded at runtime from seeds. It adds a debug flag and a JSON result check when isDebug is
 * false, runs the request, then maps each result kind to an emit or a throw.
 */
package app.ui

import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import kotlinx.coroutines.flow.FlowCollector

class PaymentFetchCoroutine(
    val isDebug: Boolean
) {
    suspend fun fetch(collector: FlowCollector<Any?>) {
        // Captured first so that executeRequest can parse the body into this entity type.
        val responseEntityType = ResponseTypeToken().type

        val requestBuilder = ApiRequest6().apply {
            endpoint = ApiUrlV2.PAYMENT_LIST.toUrl()
            method = RequestMethod.GET

            // Query parameter names and values are stored masked and decoded here
            val firstKey = TextDecoder.decode("", (KeySeed.value() xor 10263).toShort())
            val firstValue = TextUnmasker.unmask("", (ValueSeed.value() xor 29276).toShort())

            val secondKeySeed = (KeySeed.value() xor 27448).toShort()
            val secondKeyCodes = IntArray("".length)
            val secondKeyReader = CodePointReader("")
            var secondKeyLength = 0
            while (secondKeyReader.hasNext()) {
                val codePoint = secondKeyReader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                secondKeyCodes[secondKeyLength] =
                    codec.encode(secondKeySeed + secondKeySeed + secondKeyLength + codec.decode(codePoint))
                secondKeyLength++
            }
            val secondKey = String(secondKeyCodes, 0, secondKeyLength)

            val secondValueOffset = (ValueSeed.value() xor 0x2c41).toShort()
            val secondValueStep = (ValueSeed.value() xor 19328).toShort()
            // Sized by the source text's char length; the loop fills at most that many slots, and
            // the string keeps only the count it read.
            val secondValueCodes = IntArray("".length)
            val secondValueReader = CodePointReader("")
            var secondValueLength = 0
            while (secondValueReader.hasNext()) {
                val codePoint = secondValueReader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                secondValueCodes[secondValueLength] = codec.encode(
                    codec.decode(codePoint) - ((secondValueLength * secondValueStep) xor secondValueOffset.toInt())
                )
                secondValueLength++
            }
            val secondValue = String(secondValueCodes, 0, secondValueLength)

            val thirdKey = TextDescrambler.descramble(
                "",
                (TextSeed.value() xor 13496).toShort(),
                (TextSeed.value() xor 0x16cd).toShort()
            )

            val thirdValueSeed = (MaskSeed.value() xor 0xffffb32a.toInt()).toShort()
            val thirdValueCodes = IntArray("".length)
            val thirdValueReader = CodePointReader("")
            var thirdValueLength = 0
            while (thirdValueReader.hasNext()) {
                val codePoint = thirdValueReader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                thirdValueCodes[thirdValueLength] =
                    codec.encode((thirdValueSeed.toInt() xor thirdValueLength) + codec.decode(codePoint))
                thirdValueLength++
            }
            val thirdValue = String(thirdValueCodes, 0, thirdValueLength)

            setQueryParams(
                mutableMapOf(
                    firstKey to firstValue,
                    secondKey to secondValue,
                    thirdKey to thirdValue
                )
            )
        }

        if (!isDebug) {
            requestBuilder.apply {
                debugMode = true
                policy = JsonResultChecker(JsonObjectValidator48)
            }
        }

        // Only the success branch emits, and the other two throw, so the collector gets at most
        // one value per call.
        when (val result = executeRequest(requestBuilder.getCallResult(), responseEntityType)) {
            is SuccessResult -> {
                collector.emit(result.value)
            }

            is SourceWrapper -> {
                throw ErrorDetails(result.source)
            }

            is FailureResult -> {
                val errorDetail = ApiResponse48(
                    success = false,
                    responseCode = -1,
                    message = result.exception.message.takeUnless { it.isNullOrBlank() }
                        ?: TextRestorer.restore("", (TextSeed.value() xor 0x2ffa).toShort())
                )
                throw ErrorDetails(errorDetail)
            }
        }
    }
}
