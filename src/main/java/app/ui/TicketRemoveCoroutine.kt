/*
 * Removes a ticket through a POST request and reflects the outcome in the view model. It turns
 * progress on, calls _getBox, and builds a request that carries the ticket id in the endpoint and
 * as the single JSON body value. On success it requests the gift category again with the current
 * category and sorting types. Either failure type posts a confirm dialog with its message.
 */
package app.ui

import com.milevo.payapp.network.RequestMethod
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

class TicketRemoveCoroutine(
    val viewModel: CouponBoxViewModel,
    val ticketId : String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.progress.value = true
        CouponBoxViewModel._getBox(viewModel)
        val type = TicketRemoveTypeToken().type
        val request = ApiRequest6().apply {
            endPoint = String.format(ApiEndpoints.GIFT_SHOP_URL.TICKET_REMOVE.apiUrl, ticketId)
            method = RequestMethod.POST
            // Decodes an obfuscated string.
            val decoded = run {
                // The body key is rebuilt by subtracting the key plus the code point's index from
                // each code point.
                val key = (ShiftSource.value() xor 0xffffb95a.toInt()).toShort()
                val codePoints = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val c = reader.next()
                    val codec = CodePointCodec.of(c)
                    codePoints[index] = codec.fromCode(codec.toCode(c) - (key + index))
                    index++
                }
                String(codePoints, 0, index)
            }
            setBody( JSONObject(mapOf(decoded to ticketId) as Map<*, *>))
        }.callResult

        // Each of the three branches sets progress back to false before acting on the result.
        when (val result = executeRequest(request, type)) {
            is TypedHolder -> {
                viewModel.progress.value = false
                viewModel.requestGiftCategory(findCategoryType(viewModel.categoryTypes),CouponTypeResolver .findSortingType(viewModel.sortingTypes))
            }
            is SourceWrapper -> {
                viewModel.progress.value = false
                viewModel.showDialogMessage.value = ConfirmRequest(result.source.message)
            }
            is FailureResult -> {
                // A null or blank exception message falls back to a fixed decoded text. The
                // response wrapper with code -1 only carries the message, which is the one field
                // read afterwards.
                val message = result.exception.message
                (if (message.isNullOrBlank()) StringDecoder.decode("", (MaskSource.value() xor 0xffffcda6.toInt()).toShort())
                else message).let { msg ->
                    ApiResponse48(
                        isSuccess = false,
                        code = -1,
                        message = msg
                    )
                }.let {
                    viewModel.progress.value = false
                    viewModel.showDialogMessage.value = ConfirmRequest(it.message)
                }
            }
        }
    }
}
