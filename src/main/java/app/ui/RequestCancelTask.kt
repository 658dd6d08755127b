/*
 * Sends a cancel request for a deal and reports the outcome through the view model. runRequest
 * raises progress and builds a POST request whose query carries linkageSequence and dealId under
 * keys rebuilt at run time. It executes the request, then checks the result type. A TypedHolder
 * shows a fixed confirmation and sets mutableValid, a SourceWrapper shows its source message, and
 * a FailureResult shows the exception text or a fallback. Each of these three branches clears
 * progress before posting the dialog.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2

class RequestCancelTask(
    val  viewModel: CouponDetailViewModel,
    val linkageSequence:String,
    val dealId:String

) {
    suspend fun runRequest() {
        viewModel.progress.value = true
        viewModel.getRepository()
        // The anonymous TypeToken subclass keeps the generic type AuthResponse available at run
        // time, so the executor can deserialize into it through Gson.
        val type = object : TypeToken<AuthResponse>() {}.type
        val request = ApiRequest6().apply {
            endpoint = ApiUrlV2.requestCancelUrl()
            method = RequestMethod.POST
            isCoroutine = true

            // Decodes an obfuscated string.
            val firstKeySeed = (TableSeed.value() xor 0x8e41).toShort()
            val firstKeyCodes = IntArray("".length)
            val firstKeyCursor = CharCursor("")
            var firstKeyLength = 0
            while (firstKeyCursor.hasNext()) {
                val point = firstKeyCursor.next()
                val codec = CharCodec.of(point)
                // The mask cycles through SeedTable.values by index modulo its size and is xored
                // with 2 * seed + index before being added to the code point.
                val mask = SeedTable.values[firstKeyLength % SeedTable.values.size]
                firstKeyCodes[firstKeyLength] =
                    codec.encode((mask.toInt() xor (firstKeySeed + firstKeySeed + firstKeyLength)) + codec.decode(point))
                firstKeyLength++
            }
            val firstKey = String(firstKeyCodes, 0, firstKeyLength)

            // Decodes an obfuscated string.
            val secondKeySeed = (PairSeed.value() xor 0x6a7d).toShort()
            val secondKeyCodes = IntArray("".length)
            val secondKeyCursor = CharCursor("")
            var secondKeyLength = 0
            while (secondKeyCursor.hasNext()) {
                val point = secondKeyCursor.next()
                val codec = CharCodec.of(point)
                // Each code point loses 2 * seed + index, so index 0 drops by 2 * seed.
                secondKeyCodes[secondKeyLength] =
                    codec.encode(codec.decode(point) - (secondKeySeed + secondKeySeed + secondKeyLength))
                secondKeyLength++
            }
            val secondKey = String(secondKeyCodes, 0, secondKeyLength)

            // mutableMapOf keeps insertion order, so linkageSequence goes in before dealId; if
            // both keys rebuild to the same text, the dealId entry replaces the first one.
            setQueryParams(
                mutableMapOf(
                    firstKey to linkageSequence,
                    secondKey to dealId,
                )
            )
        }

        val call = request.getCallResult()
        val result = RequestExecutor.executeRequest(call, type)

        // This check stands apart from the if/else-if chain below, which is still tested after it.
        // A TypedHolder whose value is not an AuthResponse makes the cast throw.
        if(result is TypedHolder<*>){
            val response = result.value as AuthResponse
            viewModel.progress.value = false
            viewModel.showDialogMessage.value =
                ConfirmRequest(TextDecoder.decodeMessage("", (PairSeed.value() xor 0x6f13).toShort()))
            viewModel.mutableValid.value = true
        }
        if (result is SourceWrapper) {
            val errorResponse = result.source
            viewModel.progress.value = false
            viewModel.showDialogMessage.value = ConfirmRequest(errorResponse.message)
        }
        else if(result is FailureResult){

            // The placeholder response carries false and -1. Only its message is read, taken from
            // the exception unless that message is null or blank.
            val empty = ApiResponse48(
                false,
                -1,
                result.exception.message.orEmpty().ifBlank {
                    // Decodes an obfuscated string.
                    val seed = (PairSeed.value() xor 0x7137).toShort()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var length = 0
                    while (cursor.hasNext()) {
                        val point = cursor.next()
                        val codec = CharCodec.of(point)
                        // The fallback text is built only when ifBlank runs this lambda; each code
                        // point gains 3 * seed + index.
                        codes[length] = codec.encode(seed + seed + seed + length + codec.decode(point))
                        length++
                    }
                    String(codes, 0, length)
                }
            )
            viewModel.progress.value = false
            viewModel.showDialogMessage.value = ConfirmRequest(empty.message)
        }
    }
}
