/*
 * Submits a point-swap export order type to the server and reports the outcome through view model
 * state. run turns progress on and posts a JSON body holding the order type's code. Every result
 * branch then clears progress. On success the order type is stored in orderTypeData; on a
 * server-side or thrown failure its message is shown in a dialog.
 */
package app.ui

import com.milevo.payapp.menu.point.swap.PointSwapExportOrderType
import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import app.ui.HCQ
import app.ui.QR
import app.ui.Xd
import app.ui.CharCodec
import app.ui.CodePointIterator
import org.json.JSONObject

class PointSwapSubmitJob(
    private val viewModel: PointSwapViewModel3,
    private val orderType: PointSwapExportOrderType,
) {
    suspend fun run() {
        viewModel.progress.value = true
        val repository = viewModel.repository
        val orderTypeValue = orderType.code
        val okReturn = ResponseTypeToken28().type
        val okCallResult = ApiRequest6().apply {
            this.endpoint =
                ApiUrlV2.POINT_SWAP_EXPORT_ORDER_TYPE.toUrl()
            this.method = RequestMethod.POST
            this.setBody(
                JSONObject(
                    mapOf(HCQ.QR("", (QR.lR() xor -12646).toShort()) to orderTypeValue)
                )
            )
        }.getCallResult()

        // Each branch resets progress before it sets any other state, so the loading indicator
        // stops however the request ends.
        when (val code = repository.executeRequest(okCallResult, okReturn)) {
            is ApiSuccess -> {
                val result: PaycoAuthResponse2 = code.value
                viewModel.progress.value = false
                viewModel.orderTypeData.value = orderType
            }

            is GridSource -> {
                val result = code.source
                viewModel.progress.value = false
                viewModel.showDialogMessage.value =
                    ConfirmRequest(intent = result.message)
            }

            is FailureResult -> {
                var message = code.exception.message
                // A null or blank exception message is replaced by a fallback built one code point
                // at a time, each shifted by a value derived from its index and two computed
                // shorts.
                if (message.isNullOrBlank()) {
                    val s1 = (Xd.lR() xor 0xfffff3ab.toInt()).toShort()
                    val s2 = (Xd.lR() xor 0xffffef63.toInt()).toShort()
                    val decoded = IntArray("".length)
                    val reader = CodePointIterator("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val glyph = CharCodec.of(codePoint)
                        val shift = index * s2
                        decoded[index] = glyph.fromCode(glyph.toCode(codePoint) - (shift xor s1.toInt()))
                        index++
                    }
                    message = String(decoded, 0, index)
                }
                // Wraps the message in a failed response with code -1 before showing it, the same
                // way the GridSource branch shows its message.
                val result = ApiResponse48(
                    isSuccess = false,
                    code = -1,
                    message = message,
                )
                viewModel.progress.value = false
                viewModel.showDialogMessage.value =
                    ConfirmRequest(intent = result.message)
            }
        }
    }
}
