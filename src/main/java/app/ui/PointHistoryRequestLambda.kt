/*
 * Sends a POST to the action request endpoint and reports the outcome through the view model.
 * execute turns progress on, reads both ids from the view model, and builds a JSON body of five
 * fields whose names, and one fixed value, are rebuilt from seeded code-point shifts. A
 * TypedHolder result sets the action state and calls onActionCompleted, while ApiError2 or
 * ApiException2 clears progress and posts a dismiss-only dialog.
 */
package app.ui

import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import java.lang.reflect.Type
import org.json.JSONObject

class PointHistoryRequestLambda(
    private val viewModel: MemberActionHandler,
    private val requestKey: String,
    private val requestValue: String
) {
    /**
     * Suspends, so it must run in a coroutine; the ids are read once up front, so later changes in
     * the view model do not reach this request.
     */
    suspend fun execute() {
        viewModel.progress.value = true
        val primaryId = viewModel.primaryId
        val secondaryId = viewModel.secondaryId
        // The generic response type is captured here so executeRequest can parse into it; the
        // success branch then casts the value to ApiResponse2.
        val type: Type = ParameterizedTypeToken2().getType()
        val requestBuilder: ApiRequest6 = ApiRequest6()
        requestBuilder.endpoint = ApiUrlV2.Companion.actionRequestUrl()
        requestBuilder.method = RequestMethod.POST
        val jsonObject = JSONObject()
        // Field names and the fixed value below are stored encoded and decoded at runtime.
        run {
            val keySeed = (SeedProvider3.computeIntHash() xor 0x368d).toShort()
            val keyChars = IntArray("".length)
            val keyIterator = CodePointIterator("")
            var keyCount = 0
            while (keyIterator.hasNext()) {
                val codePoint = keyIterator.nextCodePoint()
                val codec = CharCodec.forCode(codePoint)
                // Each code point is shifted down by three times the seed plus its index; with
                // seed 10, the character at index 2 drops by 32.
                keyChars[keyCount] = codec.transform(codec.measure(codePoint) - (keySeed + keySeed + keySeed + keyCount))
                keyCount++
            }
            val key = String(keyChars, 0, keyCount)
            val valueSeed = (SeedProviderQ.getSeedInt() xor -5574).toShort()
            val valueChars = IntArray("".length)
            val valueIterator = CodePointIterator("")
            var valueCount = 0
            while (valueIterator.hasNext()) {
                val codePoint = valueIterator.nextCodePoint()
                val codec = CharCodec.forCode(codePoint)
                // The value goes the other way: twice the seed plus the index is added, so seed 10
                // at index 1 raises a character by 21.
                valueChars[valueCount] = codec.transform(valueSeed + valueSeed + valueCount + codec.measure(codePoint))
                valueCount++
            }
            jsonObject.put(key, String(valueChars, 0, valueCount))
        }
        run {
            val seedXor = (SeedProviderX.seed() xor -2145).toShort()
            val seedFactor = (SeedProviderX.seed() xor -17380).toShort()
            val chars = IntArray("".length)
            val iterator = CodePointIterator("")
            var count = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.nextCodePoint()
                val codec = CharCodec.forCode(codePoint)
                // The offset is index times seedFactor, xored with seedXor; at index 0 the product
                // is zero, so the first character shifts by seedXor alone.
                chars[count] = codec.transform(codec.measure(codePoint) - ((count * seedFactor) xor seedXor.toInt()))
                count++
            }
            jsonObject.put(String(chars, 0, count), primaryId)
        }
        // This name comes from a helper fed with two seeds rather than an inline loop, and the
        // field carries secondaryId.
        jsonObject.put(StringDecoderF.decodeString(
                "",
                (SeedProviderW.seed() xor 0x5efc).toShort(),
                (SeedProviderW.seed() xor 0x246f).toShort()
        ), secondaryId)
        run {
            val seed = (SeedProvider3.computeIntHash() xor 0x3928).toShort()
            val chars = IntArray("".length)
            val iterator = CodePointIterator("")
            var count = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.nextCodePoint()
                val codec = CharCodec.forCode(codePoint)
                // The seed is xored with the index before adding, so seed 8 at index 1 adds 9.
                chars[count] = codec.transform((seed.toInt() xor count) + codec.measure(codePoint))
                count++
            }
            jsonObject.put(String(chars, 0, count), requestKey)
        }
        run {
            val seed = (SeedProviderW.seed() xor 0x6820).toShort()
            val chars = IntArray("".length)
            val iterator = CodePointIterator("")
            var count = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.nextCodePoint()
                val codec = CharCodec.forCode(codePoint)
                // Keys cycle through ShortTable by modulo, so an index past the table size wraps
                // to its start before being xored with twice the seed plus the index.
                val tableKey = ShortTable.values[count % ShortTable.values.size]
                val mixed = tableKey.toInt() xor (seed + seed + count)
                chars[count] = codec.transform(mixed + codec.measure(codePoint))
                count++
            }
            jsonObject.put(String(chars, 0, count), requestValue)
        }
        // setBody runs before getCallResult so that the built call carries the JSON.
        requestBuilder.setBody(jsonObject)
        val callResult: CallResult = requestBuilder.getCallResult()
        val result: ApiResult = ApiClient.executeRequest(callResult, type)

        when (result) {
            is TypedHolder -> {
                // The cast throws if the success value is not an ApiResponse2; after it, the
                // action state is set to NoneValue4 before onActionCompleted runs.
                val pointsData = result.value as ApiResponse2
                viewModel.progress.value = true
                viewModel.setActionState(NoneValue4)
                viewModel.onActionCompleted()
            }

            else -> {}
        }
        // Errors are handled in a second when; a result that matches none of these types leaves
        // progress true and posts no message.
        when (result) {
            is ApiError2 -> {
                viewModel.progress.value = false
                viewModel.showDialogMessage.value = ConfirmRequest(result.source.message, ConfirmActionType.DISMISS)
            }

            is ApiException2 -> {
                var message = result.exception.message
                // An exception with a null or blank message falls back to a decoded default text,
                // so the dialog still gets something to show.
                if (message.isNullOrBlank()) {
                    message = StringDecoderU.decodeString(
                            "",
                            (SeedProviderH.getIntValue() xor 0x72fd).toShort()
                    )
                }
                // The message is passed through ErrorBody before display, and the dialog offers
                // only dismissal.
                val errorBody = ErrorBody(false, -1, message)
                viewModel.progress.value = false
                viewModel.showDialogMessage.value = ConfirmRequest(errorBody.message, ConfirmActionType.DISMISS)
            }

            else -> {}
        }
    }
}
