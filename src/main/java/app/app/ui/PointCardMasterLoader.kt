/*
 * Fetches the point card master number with a GET request and publishes it to CardInfoViewModel.
 * It sets progress to true and resets the card state first. It then suspends until the request's
 * callback resumes the continuation, clears progress, and stores the data or shows a dismiss
 * dialog.
 */
package app.ui

import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.milevo.payapp.model.point.card.issuance.PaycoPointCardMasterNumber
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import kotlin.coroutines.suspendCoroutine

class PointCardMasterLoader(
    private val viewModel: CardInfoViewModel
) {
    suspend operator fun invoke() {
        viewModel.progress.value = true
        CardInfoViewModel.resetCardState(viewModel)
        // Suspends until ApiCall resumes the continuation; if that never happens, progress stays
        // true.
        val result = suspendCoroutine<ApiResult> { continuation ->
            val request = RequestBuilder().apply {
                reference = ApiUrlV2.POINT_CARD_MASTER_NUMBER.url()
                setMethodType(ApiUrlMethodType.GET)
                // The GET request carries no parameters.
                params = LinkedHashMap()
                val type = JavaTypes.of(PaycoPointCardMasterNumber::class.java)
                val seed = (RuntimeKey.value() xor 0xffff91de.toInt()).toShort()
                val codePoints = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.of(codePoint)
                    // Each code point is reduced by seed XOR index; for example, at index 2 it
                    // subtracts seed xor 2.
                    codePoints[index] = codec.encode(codec.decode(codePoint) - (seed.toInt() xor index))
                    index++
                }
                val decoded = String(codePoints, 0, index)
                responseHandler = ApiCall(decoded, type, continuation)
            }
            ApiRequestExecutor(request).execute()
        }
        // Progress is cleared before branching, so both the success and failure paths hide it.
        viewModel.progress.value = false
        if (result.status == CoroutineApiStatus.SUCCESS) {
            // Throws if a successful result carries null data.
            viewModel.state.value = result.data!!
        } else {
            viewModel.showDialogMessage.value = ConfirmRequest(result.message, ConfirmActionType.DISMISS)
        }
    }
}
