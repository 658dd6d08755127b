/*
 * Runs one point-swap certificate key request for an ImportCompleteViewModel and reports the
 * outcome back to it. It builds a POST body from two field names made at runtime, paired with
 * certKey and requestSeq, and hands the call to ApiExecutor. On success it publishes the swap
 * request number to resultText. On an API error or a thrown exception it posts a ConfirmRequest
 * dialog with no follow-up action. Because runStateMachine is a suspend function, it must be
 * called from a coroutine.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.menu.point.swap.model.PointSwapCertificateKeyResult
import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import org.json.JSONObject

internal class PointSwapKeyRequest(
    private val viewModel: ImportCompleteViewModel,
    private val certKey: String,
    private val requestSeq: Long,
) {
    suspend fun runStateMachine() {
        // Progress is raised before any work, and each of the three result branches below sets it
        // back to false.
        viewModel.progress.value = true
        viewModel.onRequestStart()

        // The anonymous TypeToken captures the full generic ApiResponse type, which type erasure
        // would otherwise lose, and is passed to ApiExecutor.
        val requestType = object : TypeToken<ApiResponse<PointSwapCertificateKeyResult>>() {}.type
        val request = RequestBuilder<ApiResponse<PointSwapCertificateKeyResult>>()

        request.endpoint = ApiUrlV2.POINT_SWAP_CERTIFICATE_KEY.getUrl()
        request.method = RequestMethod.POST

        // Request body keys are decoded at runtime.
        val firstKeySeed = (DispatchKey.get() xor 0x4b3c.inv()).toShort()
        val firstKeyCodePoints = IntArray("".length)
        val firstKeyIterator = CodePointIterator("")
        var firstKeyLength = 0
        while (firstKeyIterator.hasNextCodePoint()) {
            val codePoint = firstKeyIterator.nextCodePoint()
            val codec = CharCodec.of(codePoint)
            val value = codec.toValue(codePoint)
            // Each value is shifted by its position XORed with the seed. For example, position 2
            // with seed 5 adds 7.
            firstKeyCodePoints[firstKeyLength] = codec.fromValue((firstKeyLength xor firstKeySeed.toInt()) + value)
            firstKeyLength++
        }

        val secondKeySeed = (DispatchKey.get() xor -0x13cd).toShort()
        val secondKeyCodePoints = IntArray("".length)
        val secondKeyIterator = CodePointIterator("")
        var secondKeyLength = 0
        while (secondKeyIterator.hasNextCodePoint()) {
            val codePoint = secondKeyIterator.nextCodePoint()
            val codec = CharCodec.of(codePoint)
            val value = codec.toValue(codePoint)
            val tableEntry = KeyTable.values[secondKeyLength % KeyTable.values.size]
            // Unlike the first key, this XORs a cycling KeyTable entry with twice the seed plus
            // the position. For example, seed 4 at position 1 XORs the entry with 9.
            secondKeyCodePoints[secondKeyLength] = codec.fromValue(
                (tableEntry.toInt() xor (secondKeySeed + secondKeySeed + secondKeyLength)) + value
            )
            secondKeyLength++
        }

        // If both built names came out equal, the map would keep only the later pair, so the body
        // would lose certKey.
        request.setBody(JSONObject(mapOf(
            String(firstKeyCodePoints, 0, firstKeyLength) to certKey,
            String(secondKeyCodePoints, 0, secondKeyLength) to requestSeq,
        )))
        val apiRequest = request.callResult

        val responseData = ApiExecutor.execute(apiRequest, requestType)
        when (responseData) {
            is ApiResult.Success -> {
                val data = responseData.value.result
                viewModel.progress.value = false
                viewModel.resultText.value = data.pointSwapRequestNo
            }
            is ApiResult.Error -> {
                viewModel.progress.value = false
                viewModel.showDialogMessage.value = ConfirmRequest(
                    message = responseData.source.message,
                    confirmActionType = ConfirmActionType.NONE
                )
            }
            is ApiResult.Exception -> {
                var message = responseData.exception.message
                // A null or blank exception message is replaced by fallback text built the same
                // way, except that twice the seed plus the position is subtracted from each value.
                if (message.isNullOrBlank()) {
                    val fallbackSeed = (StringSeed.get() xor 0x41ab).toShort()
                    val fallbackCodePoints = IntArray("".length)
                    val fallbackIterator = CodePointIterator("")
                    var fallbackLength = 0
                    while (fallbackIterator.hasNextCodePoint()) {
                        val codePoint = fallbackIterator.nextCodePoint()
                        val codec = CharCodec.of(codePoint)
                        fallbackCodePoints[fallbackLength] = codec.fromValue(
                            codec.toValue(codePoint) - (fallbackSeed + fallbackSeed + fallbackLength)
                        )
                        fallbackLength++
                    }
                    message = String(fallbackCodePoints, 0, fallbackLength)
                }
                // The exception is carried as an ApiError built with false and -1 so that its
                // message reaches the dialog like an API error would.
                val error = ApiError(false, -1, message)
                viewModel.progress.value = false
                viewModel.showDialogMessage.value = ConfirmRequest(
                    message = error.message,
                    confirmActionType = ConfirmActionType.NONE
                )
            }
        }
    }
}
