/*
 * Sends one POST request to the URL from ApiUrlV2 with a single-field JSON body and reports the
 * outcome through the shared view model's LiveData. A successful typed response publishes its
 * result, or null, on eventLiveData. An error body or a thrown failure becomes a confirm dialog
 * request on showDialogMessage.
 */
package app.ui

import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType

import org.json.JSONObject

suspend fun TokenRequestLambda(svModel: SharedViewModel) {

    SharedViewModel.holderOf(svModel)

    val resolvedType = ResponseTypeToken58().type

    val requestBuilder = ApiRequest6()
    val requestBody = JSONObject()
    val requestKey = StringDecoderM.decodeStringB("", (KeyTable.getIntValue() xor 0x1e71).toShort())
    // Decodes the obfuscated request value
    val valueKey = (SecureSeed.randomInt() xor 0x51fe).toShort()
    val valueCodes = IntArray("".length)
    val valueIterator = CodePointIterator("")
    var valueLength = 0
    while (valueIterator.hasNext()) {
        val codePoint = valueIterator.next()
        val table = CharTable.of(codePoint)
        valueCodes[valueLength] = table.fromIndex(table.toIndex(codePoint) - (valueKey + valueKey + valueKey + valueLength))
        valueLength++
    }
    requestBody.put(requestKey, String(valueCodes, 0, valueLength))

    requestBuilder.setBody(requestBody)
    requestBuilder.endpoint = ApiUrlV2.Companion.requestUrl()
    requestBuilder.method = RequestMethod.POST

    val callResult = requestBuilder.getCallResult()

    var apiResult = callResult.executeRequest<ReserveOrder>(resolvedType)

    if (apiResult is TypedHolder) {

        val apiResponse = apiResult.value as ApiResponse3

        // A null isSuccessCode counts as not successful, and then nothing is published.
        if (apiResponse.isSuccessCode == true) {
            val resultData = apiResponse.result
            resultData?.let {
                // Assigning value calls LiveData.setValue, which must run on the main thread.
                svModel.eventLiveData.value = it
            }?: run{
                svModel.eventLiveData.value = null
            }
        }

    }
    if(apiResult is SourceWrapper)
    {
        val data = apiResult.source as ErrorInfo3
        svModel.showDialogMessage.value = ConfirmRequest(data.message, ConfirmActionType.DEFAULT)
    }
    else if(apiResult is FailureResult)
    {
        // A null or blank exception message is replaced with a decoded fallback text.
        val msg = if (apiResult.exception.message.isNullOrBlank()){StringDecoderH.decodeString("", (SecureSeed.randomInt() xor 0x3014).toShort())} else {apiResult.exception.message}

        // The failure is wrapped as an ErrorInfo3 with false and -1 before its message is shown.
        val data = ErrorInfo3(false, -1, msg)
        svModel.showDialogMessage.value = ConfirmRequest(data.message, ConfirmActionType.DEFAULT)
    }

}
