/*
 * Asks the server for the quick-payment flag and turns the answer into view model state. run shows
 * progress, POSTs an empty JSON body to the quick-payment URL, and parses the reply with the type
 * captured by QuickPaymentResponseTypeToken. A success posts a QuickPaymentState that carries the
 * unchanged request and a boolean. Both kinds of failure post a ConfirmRequest with
 * ConfirmActionType.NONE.
 */
package app.ui

import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import org.json.JSONObject

class FetchRequestCoroutine(private val viewModel: SyncViewModel, private val request: PaymentMethod) {

    suspend fun run() {
        viewModel.progress.value = true
        SyncViewModel.getRepository(viewModel)
        val type = QuickPaymentResponseTypeToken().type
        val builder = ApiRequestBuilder()
        builder.url = ApiUrlV2.QUICK_PAYMENT_YN.getUrl()
        builder.method = RequestMethod.POST
        builder.setBody(JSONObject())
        val apiRequest = builder.build()
        val ret = ApiClient.request(apiRequest, type)
        // Progress is cleared right after the request returns and before branching, so the success
        // path and both failure paths leave it off.
        viewModel.progress.value = false

        when (ret) {
            is ApiSuccess -> {
                ret.data.result.quickPaymentYn.let { yn ->
                    val compareShift = (DispatchSeed.get() xor 0xffffaa7b.toInt()).toShort()
                    val compareKey = DispatchSeed.get()
                    val compareStep = ((compareKey or 0xffffbb2c.toInt()) and (compareKey.inv() or (-17620).inv())).toShort()
                    // check is true only when yn equals, ignoring case, the text that
                    // PairKeyDecoder produces from these two shifts.
                    val check = PairKeyDecoder.decode("", compareShift, compareStep).equals(yn, true)
                    viewModel.statusLiveData.value = QuickPaymentState(request, check)
                }
            }
            is ApiSourceFailure -> {
                // An error reported by the server shows its own message.
                viewModel.showDialogMessage.value = ConfirmRequest(ret.apiError.message, ConfirmActionType.NONE)
            }
            is ApiFailure -> {
                var message = ret.exception.message
                // A null or blank exception message is replaced by a rebuilt message: each code
                // point is shifted down by messageShift XOR its index.
                if (message.isNullOrBlank()) {
                    val messageKey = MessageKey.get()
                    val messageShift = ((messageKey or 0xffffc3a1.toInt()) and (messageKey.inv() or (-15455).inv())).toShort()
                    val messageCodes = IntArray("".length)
                    val messageReader = CodePointIterator("")
                    var messageLength = 0
                    while (messageReader.hasNext()) {
                        val codePoint = messageReader.next()
                        val transform = CharTransform.of(codePoint)
                        messageCodes[messageLength] = transform.fromOffset(
                            transform.toOffset(codePoint) -
                                ((messageShift.toInt() or messageLength) and (messageShift.toInt().inv() or messageLength.inv()))
                        )
                        messageLength++
                    }
                    message = String(messageCodes, 0, messageLength)
                }
                // The message is wrapped as a failed response with code -1 before it is shown.
                val error = ApiResponse48(false, -1, message)
                viewModel.showDialogMessage.value = ConfirmRequest(error.message, ConfirmActionType.NONE)
            }
        }
    }
}
