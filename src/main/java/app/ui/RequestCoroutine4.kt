/*
 * Sends one POST request built from the view model's two values and turns the outcome into
 * view-model state. run raises the progress flag, builds an ApiRequest6 with a three-entry JSON
 * body, executes it, then clears progress for each of three result kinds and either calls
 * onRequestSuccess or posts a ConfirmRequest to showDialogMessage. invoke and dispatch route fixed
 * ids by their remainder to run, to a fresh instance or to a nested dispatch.
 */
package app.ui

import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

class RequestCoroutine4(
    val viewModel: SheetViewModel
) {

    // Routes an entry id to its handler; ids that match no case yield null.
    suspend fun dispatch(id: Int, vararg java: Any?): Any? =
        when (id % (0x586c8949 xor MersenneRandom.nextInt())) {
            // Remainder 3 returns a new instance sharing the same viewModel and does no work.
            3 -> RequestCoroutine4(viewModel)
            6 -> { run(); Unit }
            // Re-enters dispatch on a fresh instance with another fixed id, so what runs depends
            // on that id's own remainder.
            6664 -> RequestCoroutine4(viewModel).dispatch(84916, Unit)
            else -> null
        }

    /**
     * The scope is passed along, but no branch reads it.
     */
    suspend operator fun invoke(scope: CoroutineScope): Any? = dispatch(564644, scope)

    suspend fun run() {
        // Progress is raised first, and each result branch below sets it back to false before
        // touching other state.
        viewModel.progress.value = true

        val api = viewModel.fidoAuthApi
        val firstValue = viewModel.firstValue
        val secondValue = viewModel.secondValue

        val type = ApiResponseTypeToken2().type
        val request = ApiRequest6().apply {
            endpoint = ApiUrlV2.requestEndpoint.toUrl()
            method = RequestMethod.POST
            // Keys and the first value come from decoder calls; the second and third entries carry
            // firstValue and secondValue.
            setBody(JSONObject().apply {
                put("", CertificateUtil.decodeStringB("", (KeySalt.nextInt() xor 0x3caf).toShort()))
                put(PayloadParser.transformString("", (KeyMask.nextInt() xor 0xe0).toShort()), firstValue)
                put(PayloadCodec.decodeString("", (MersenneRandom.nextInt() xor -1246).toShort()), secondValue)
            })
        }

        val call = request.getCallResult()

        when (val requestResult = call.executeRequest(type)) {
            is ApiResult10.TypedHolder -> {
                viewModel.progress.value = false
                viewModel.onRequestSuccess()
            }

            is ApiResult10.SourceWrapper -> {
                viewModel.progress.value = false
                viewModel.showDialogMessage.value = ConfirmRequest(
                    message = requestResult.source.message,
                    confirmActionType = ConfirmActionType.DEFAULT
                )
            }

            is ApiResult10.FailureResult -> {
                viewModel.progress.value = false
                val message = requestResult.exception.message
                // Only this response's message is used; a null or blank exception message is
                // swapped for the fixed literal, so the dialog never receives null.
                val failureResponse = ApiResponse48(
                    result = false,
                    errorCode = -1,
                    message = if (message.isNullOrBlank()) "" else message
                )
                viewModel.showDialogMessage.value = ConfirmRequest(
                    message = failureResponse.message,
                    confirmActionType = ConfirmActionType.DEFAULT
                )
            }
        }
    }
}
