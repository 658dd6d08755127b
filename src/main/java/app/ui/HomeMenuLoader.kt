package app.ui

import com.milevo.payapp.R
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.model.home.PaycoHomeMenuInfo
import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import java.lang.reflect.Type

/**
 * Loads the home menu for the given view model and reports the outcome only through its progress
 * flag and dialog message.
 */
class HomeMenuLoader(private val viewModel: HomeMenuViewModel) {

    /**
     * Raises the progress flag, sends a GET to the home menu endpoint, then checks the result
     * against three result kinds; each of those branches lowers progress before applying the menu
     * or showing a dialog.
     */
    suspend fun load() {
        viewModel.progress.value = true
        HomeMenuViewModel.getRepository(viewModel)
        // The type token tells executeRequest which shape to parse the response body into.
        val homeMenuType: Type = PaycoHomeMenuTypeToken().getType()
        val callResult: ApiCallResult = ApiRequest6()
            .apply {
                this.endpoint = ApiUrlV2.instance.getHomeMenuUrl()
                this.method = RequestMethod.GET
            }
            .getCallResult()
        val apiResult = executeRequest(callResult, homeMenuType)
        // A typed holder carries a parsed response; its success code decides between applying the
        // menu and showing the server's message, or the default error text when that message is
        // null.
        if (apiResult is TypedHolder) {
            val response = apiResult.value as ApiResponse
            viewModel.progress.value = false
            if (response.isSuccessCode) {
                // The non-null assertion throws if a successful response carries no result.
                HomeMenuViewModel.applyMenuInfo(viewModel, (response.result as PaycoHomeMenuInfo?)!!)
            } else {
                viewModel.showDialogMessage.value = ConfirmRequest(
                    message = response.message
                        ?: PaycoApplication.instance.getString(R.string.pds_default_error_message),
                    type = ConfirmActionType.DEFAULT)
            }
        }
        // The returns here and below end the method once an error dialog is set.
        if (apiResult is SourceWrapper) {
            val error = apiResult.source
            viewModel.progress.value = false
            viewModel.showDialogMessage.value = ConfirmRequest(
                message = error.message
                    ?: PaycoApplication.instance.getString(R.string.pds_default_error_message),
                type = ConfirmActionType.DEFAULT)
            return
        }
        // The exception's message is wrapped in an ApiError so it reaches the same dialog path; a
        // null or blank message is first replaced by the fallback text.
        if (apiResult is FailureResult) {
            var errorText = apiResult.exception.message
            if (errorText.isNullOrBlank()) {
                // Fallback text when the exception carries no message
                errorText = StringDecoder.decode(
                    "",
                    (DecodeKey.value() xor 0x7bf1).toShort(),
                    (DecodeKey.value() xor 0x5f65).toShort())
            }
            val errorResponse = ApiError(false, -1, errorText)
            viewModel.progress.value = false
            viewModel.showDialogMessage.value = ConfirmRequest(
                message = errorResponse.message
                    ?: PaycoApplication.instance.getString(R.string.pds_default_error_message),
                type = ConfirmActionType.DEFAULT)
            return
        }
    }
}
