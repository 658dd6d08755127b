/*
 * Runs one GET request for the point family list as a suspending call and writes its outcome into
 * the view model. It raises the progress flag, builds the request configuration and a request
 * name, and then suspends until the response handler resumes the continuation. Afterwards it
 * clears progress and either stores the data as UI state or shows a dialog that can only be
 * dismissed.
 */
package app.ui

import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import java.util.LinkedHashMap
import kotlin.coroutines.suspendCoroutine

class ApiRequestCoroutine12(
    private val viewModel: PointFamilyViewModel
) {
    suspend fun dispatch() {
        viewModel.progress.value = true
        viewModel.onRequestStart()
        val responseType = ResponseTypeToken21().getType()
        val apiRequestConfig = RequestBuilder3()
        apiRequestConfig.addMethodType(ApiUrlMethodType.GET)
        apiRequestConfig.params = LinkedHashMap<String, String>()
        val url = ApiUrlV2.Companion.pointFamilyList
        apiRequestConfig.requestUrl = url

        // Decodes the request name from its encoded form
        val requestKey = (PrimaryKeySource.current() xor 0x2970.inv()).toShort()
        val requestStep = (PrimaryKeySource.current() xor 0x2c95.inv()).toShort()
        val requestCodes = IntArray("".length)
        val requestReader = CodePointReader("")
        var requestLength = 0
        while (requestReader.hasNext()) {
            val codePoint = requestReader.next()
            val mapper = CharMapper.forCodePoint(codePoint)
            requestCodes[requestLength] =
                mapper.fromValue(requestKey + requestLength + mapper.toValue(codePoint) + requestStep)
            requestLength++
        }
        val requestName = String(requestCodes, 0, requestLength)

        val coroutineResult = suspendCoroutine<ApiResult12> { cont ->
            apiRequestConfig.responseHandler = ApiCall(requestName, responseType, cont)
            ApiRequestExecutor(apiRequestConfig).execute()
        }

        // Progress is cleared before the branch, so it resets on success and on failure alike.
        viewModel.progress.value = false

        when (coroutineResult.status) {
            CoroutineApiStatus.SUCCESS -> {
                viewModel.uiState.value = coroutineResult.data!!
            }
            else -> {
                viewModel.showDialogMessage.value = ConfirmRequest(coroutineResult.message, ConfirmActionType.DISMISS)
            }
        }
    }
}
