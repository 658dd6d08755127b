/*
 * Sends a settings update for one user to the server as a suspend call and reports the outcome
 * through the view model's LiveData. run first shows progress, then builds two parameter keys from
 * seed values and posts a JSON body that pairs them with the user id and the flag. It suspends
 * until the request callback resumes it with an ApiResult12. A success status clears progress and
 * raises the success signal. Parse, API and server errors clear progress and post a confirm dialog
 * carrying the response message.
 */
package app.ui

import api.ApiClient4

import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import org.json.JSONObject
import kotlin.coroutines.suspendCoroutine

class ApiRequestCoroutine5(
    private val viewModel: SendmoneyReserveViewModel,
    private val userId: String,
    private val enabled: Boolean
) {
    suspend fun run() {
        // postValue lets run execute off the main thread; observers receive the value later on the
        // main thread.
        viewModel.progress.postValue(true)

        // Decode the key of the string parameter
        val stringParamShift = (KeySeed.value() xor 2594).toShort()
        // Sized by code units; code points never outnumber them, so the write index stays in
        // range.
        val stringParamCodes = IntArray("".length)
        val stringParamReader = CodePointReader("")
        var stringParamLength = 0
        while (stringParamReader.hasNext()) {
            val codePoint = stringParamReader.next()
            val mapper = CharMapper.of(codePoint)
            stringParamCodes[stringParamLength] = mapper.fromCode(
                stringParamShift + stringParamShift + stringParamShift + stringParamLength + mapper.toCode(codePoint)
            )
            stringParamLength++
        }
        // Only the filled prefix is kept, because surrogate pairs yield fewer code points than the
        // array size.
        val stringParamKey = String(stringParamCodes, 0, stringParamLength)

        // Decode the key of the flag parameter
        val flagParamBase = (MaskSeed.value() xor -17399).toShort()
        // The flag key subtracts the base plus the position from each code, then adds the offset.
        val flagParamOffset = (MaskSeed.value() xor -20822).toShort()
        val flagParamCodes = IntArray("".length)
        val flagParamReader = CodePointReader("")
        var flagParamLength = 0
        while (flagParamReader.hasNext()) {
            val codePoint = flagParamReader.next()
            val mapper = CharMapper.of(codePoint)
            flagParamCodes[flagParamLength] = mapper.fromCode(
                mapper.toCode(codePoint) - (flagParamBase + flagParamLength) + flagParamOffset
            )
            flagParamLength++
        }
        val flagParamKey = String(flagParamCodes, 0, flagParamLength)

        val parameters = hashMapOf<String, Any>(
            stringParamKey to userId,
            flagParamKey to enabled
        )

        val requestInfo = viewModel.requestInfo
        // run stays suspended until the continuation handed to ApiCallback is resumed.
        val response: ApiResult12 = suspendCoroutine { continuation ->
            ApiClient4.postJson(
                ApiUrlV2.UPDATE_SETTING,
                PaycoApplication.instance,
                JSONObject(parameters),
                ApiCallback(requestInfo.endpoint, continuation)
            )
        }

        when (response.status) {
            CoroutineApiStatus.SUCCESS -> {
                viewModel.progress.postValue(false)
                viewModel.successLiveData.postValue(true)
            }
            CoroutineApiStatus.PARSE_ERROR,
            CoroutineApiStatus.API_ERROR,
            CoroutineApiStatus.SERVER_ERROR -> {
                viewModel.progress.postValue(false)
                // NONE is passed as the action type, so the dialog only shows the message.
                viewModel.showDialogMessage.postValue(
                    ConfirmRequest(message = response.message, confirmActionType = ConfirmActionType.NONE)
                )
            }
            else -> Unit
        }
    }
}
