/*
 * Acts as the body of a flow that makes one GET request and turns the outcome into an emission or
 * an exception. Three query parameter names and values are rebuilt from seeded per-character
 * arithmetic, then passed to a request builder. The showLoading flag decides whether the builder
 * gets extra settings. A success result emits its data once. An error result or a failure result
 * ends the flow with ApiException.
 */
package app.ui

import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import kotlinx.coroutines.flow.FlowCollector

class PaymentFlowCollector(private val showLoading: Boolean) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // The token captures the generic response type that ApiCaller needs when it reads the
        // result.
        val type = ResponseTypeToken().type
        val builder = RequestBuilder()
        builder.url = ApiUrlV2.Companion.getRequestUrl()
        builder.method = RequestMethod.GET

        // Query parameter names and values are decoded at run time.
        val firstKeySeed = QuerySeed.get()
        val firstKeyShift = ((firstKeySeed or 0xfffff1c5.toInt()) and (firstKeySeed.inv() or (-3643).inv())).toShort().toInt()
        val firstKeyOffsetSeed = QuerySeed.get()
        val firstKeyOffset = (((-31890).inv() and firstKeyOffsetSeed) or (firstKeyOffsetSeed.inv() and 0x7c91.inv())).toShort().toInt()
        val firstKeyCodes = IntArray("".length)
        val firstKeyCursor = StringCursor("")
        var firstKeyIndex = 0
        while (firstKeyCursor.hasNext()) {
            val ch = firstKeyCursor.next()
            val codec = CharCodec.of(ch)
            // Each code gains firstKeyShift plus its index and loses firstKeyOffset.
            firstKeyCodes[firstKeyIndex] = codec.fromCode(firstKeyShift + firstKeyIndex + codec.toCode(ch) - firstKeyOffset)
            // The loop adds 1 with XOR and carry; from 3 it goes sum 2 with carry 2, then sum 0
            // with carry 4, then 4.
            var carry = 1
            while (carry != 0) {
                val sum = firstKeyIndex xor carry
                carry = (firstKeyIndex and carry) shl 1
                firstKeyIndex = sum
            }
        }
        val firstKey = String(firstKeyCodes, 0, firstKeyIndex)

        val firstValueSeed = ParamSeed.get()
        val firstValueShift = ((22390.inv() and firstValueSeed) or (firstValueSeed.inv() and 0x5776)).toShort().toInt()
        val firstValueCodes = IntArray("".length)
        val firstValueCursor = StringCursor("")
        var firstValueIndex = 0
        while (firstValueCursor.hasNext()) {
            val ch = firstValueCursor.next()
            val codec = CharCodec.of(ch)
            // Using the same (a and b) + (a or b) identity, this subtracts firstValueShift +
            // index.
            firstValueCodes[firstValueIndex] = codec.fromCode(codec.toCode(ch) - ((firstValueShift and firstValueIndex) + (firstValueShift or firstValueIndex)))
            // Equals index + 1, so the index ends at the string's length.
            firstValueIndex = (firstValueIndex and 1) + (firstValueIndex or 1)
        }
        val firstValue = String(firstValueCodes, 0, firstValueIndex)

        val secondKey = TextDecoder.decodeText("", (ParamSeed.get() xor 0x202a).toShort())

        val secondValueSeed = ValueSeed.get()
        val secondValueShift = ((secondValueSeed or 0xffffafeb.toInt()) and (secondValueSeed.inv() or (-20501).inv())).toShort().toInt()
        val secondValueCodes = IntArray("".length)
        val secondValueCursor = StringCursor("")
        var secondValueIndex = 0
        while (secondValueCursor.hasNext()) {
            val ch = secondValueCursor.next()
            val codec = CharCodec.of(ch)
            var code = codec.toCode(ch)
            // Adding the shift to itself bit by bit leaves doubled at 2 × secondValueShift.
            var doubled = secondValueShift
            var doubleCarry = secondValueShift
            while (doubleCarry != 0) {
                val sum = doubled xor doubleCarry
                doubleCarry = (doubled and doubleCarry) shl 1
                doubled = sum
            }
            // This gives total = 2 × shift + index. The next loop adds the character code, so with
            // shift 2, index 1 and code 10 the result is 4 + 1 + 10 = 15.
            var total = (doubled and secondValueIndex) + (doubled or secondValueIndex)
            while (code != 0) {
                val sum = total xor code
                code = (total and code) shl 1
                total = sum
            }
            secondValueCodes[secondValueIndex] = codec.fromCode(total)
            secondValueIndex = (secondValueIndex and 1) + (secondValueIndex or 1)
        }
        val secondValue = String(secondValueCodes, 0, secondValueIndex)

        val thirdKeySeed = KeySeed.get()
        val thirdKeyMask = ((thirdKeySeed or 0xffffd104.toInt()) and (thirdKeySeed.inv() or (-12028).inv())).toShort().toInt()
        val thirdKeyStepSeed = KeySeed.get()
        val thirdKeyStep = (((-8228).inv() and thirdKeyStepSeed) or (thirdKeyStepSeed.inv() and 0x2023.inv())).toShort().toInt()
        val thirdKeyCodes = IntArray("".length)
        val thirdKeyCursor = StringCursor("")
        var thirdKeyIndex = 0
        while (thirdKeyCursor.hasNext()) {
            val ch = thirdKeyCursor.next()
            val codec = CharCodec.of(ch)
            val code = codec.toCode(ch)
            val step = thirdKeyIndex * thirdKeyStep
            // The expression is thirdKeyMask XOR step, so a code at index i drops by mask XOR (i ×
            // thirdKeyStep).
            thirdKeyCodes[thirdKeyIndex] = codec.fromCode(code - ((thirdKeyMask.inv() and step) or (step.inv() and thirdKeyMask)))
            thirdKeyIndex++
        }
        val thirdKey = String(thirdKeyCodes, 0, thirdKeyIndex)

        val thirdValueSeed = DispatchSeed.get()
        val thirdValueOffsetSeed = DispatchSeed.get()
        val thirdValue = DualKeyDecoder.decode(
            "",
            ((thirdValueSeed or 0x4993) and (thirdValueSeed.inv() or 18835.inv())).toShort(),
            ((thirdValueOffsetSeed or 0x293) and (thirdValueOffsetSeed.inv() or 659.inv())).toShort()
        )

        // The map is built from key-value pairs, so if two decoded keys matched, the later value
        // would replace the earlier one.
        builder.setQueryParams(mutableMapOf(firstKey to firstValue, secondKey to secondValue, thirdKey to thirdValue))
        // The debug flag and the JSON result checker policy are set only when loading is not
        // shown.
        if (!showLoading) {
            builder.debugMode = true
            builder.policy = JsonResultChecker(ResultCheck.INSTANCE)
        }

        val request = builder.build()
        // Throws NullPointerException if the token yields no type.
        val result = ApiCaller.call(request, type!!)
        // The three checks are independent, so a result of any other kind emits nothing and throws
        // nothing.
        if (result is SuccessResult) {
            collector.emit(result.data)
        }
        if (result is ErrorResult) {
            throw ApiException(result.error)
        }
        if (result is FailureResult) {
            var message = result.throwable.message
            // A null or blank message falls back to a decoded default text before it is wrapped.
            if (message.isNullOrBlank()) {
                val messageSeed = MessageSeed.get()
                message = StringDecoder.decode("", ((25127.inv() and messageSeed) or (messageSeed.inv() and 0x6227)).toShort())
            }
            // A failure is reported as ApiError with false and code -1 around that message.
            throw ApiException(ApiError(false, -1, message))
        }
    }
}
