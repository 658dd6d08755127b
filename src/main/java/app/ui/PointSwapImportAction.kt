/*
 * Sends every import request in one POST and turns the outcome into view-model state. dispatch
 * first raises the progress flag and calls onImportStarted, then builds the body and executes it.
 * Each of the three result branches clears progress before publishing anything. Success stores the
 * response's result, while errors and exceptions both show a dialog of type EXIT.
 */
package app.ui

import com.milevo.payapp.menu.point.swap.model.PointSwapImportAllRequestInfo
import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import org.json.JSONArray
import org.json.JSONObject

class PointSwapImportAction(
    private val viewModel: PointSwapImportViewModel,
    private val requestInfos: List<PointSwapImportAllRequestInfo>
) {
    suspend fun dispatch() {
        viewModel.progress.value = true
        viewModel.onImportStarted()

        val type = ImportAllResultTypeToken().type
        val requestBuilder = ApiRequest6().apply {
            endpoint = ApiUrlV2.POINT_SWAP_IMPORT_ACTION.url
            method = RequestMethod.POST
            // The list is serialized to a JSON string and reparsed as a JSONArray so it nests in
            // the body as an array.
            val requestInfoArray = JSONArray(JsonParser.toJsonObjectString(requestInfos))
            // The body has a single entry whose key is StringCodec.decode of seed xor -5121,
            // narrowed to Short, and whose value is the array.
            val seed = CodecSeed.value()
            setBody(
                JSONObject(
                    mapOf(
                        StringCodec.decode("", ((seed or -5121) and (seed.inv() or (-5121).inv())).toShort()) to requestInfoArray
                    )
                )
            )
        }
        val callResult = requestBuilder.getCallResult()
        when (val result = executeRequest(callResult, type)) {
            is ApiResult.Success -> {
                val response = result.value
                viewModel.progress.value = false
                viewModel.mutableRegisterResult.value = response.result
            }

            is ApiResult.Error -> {
                val errorInfo = result.source
                viewModel.progress.value = false
                viewModel.showDialogMessage.value = PointSwapNewSavingsAccountDialog.DialogMessage(
                    message = errorInfo.message,
                    type = ConfirmActionType.EXIT
                )
            }

            is ApiResult.Exception -> {
                var errorMessage = result.exception.message
                // A null or blank exception message becomes an empty string, so ErrorInfo always
                // receives a non-null message for the dialog.
                if (errorMessage.isNullOrBlank()) {
                    errorMessage = ""
                }
                val errorInfo = ErrorInfo(false, -1, errorMessage)
                viewModel.progress.value = false
                viewModel.showDialogMessage.value = PointSwapNewSavingsAccountDialog.DialogMessage(
                    message = errorInfo.message,
                    type = ConfirmActionType.EXIT
                )
            }
        }
    }
}
