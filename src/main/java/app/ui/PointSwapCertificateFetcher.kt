/*
 * Requests a point-swap certificate key for a target number and point amount and reports the
 * outcome through the PointSwapViewModel's observable progress, result and showDialogMessage
 * values. The call is a POST whose JSON body carries the two arguments. Its response is parsed as
 * ResultBody of PointSwapCertificateKeyResult. The response subclass then decides whether the
 * request number goes to result or an error message goes to the dialog.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.menu.point.swap.model.PointSwapCertificateKeyResult
import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import org.json.JSONObject

/**
 * 인증서 키값을 가져온다.
 */
suspend fun PointSwapViewModel.getCertificateInfoKey(targetNumber : String, pointAmount : Long) {
    // Set before the request; each of the three handled response branches sets it back to false.
    progress.value = true

    getRepository()

    // Passed to executeApiRequest so the success body can be cast to PointSwapCertificateKeyResult
    // below.
    val returnType = object : TypeToken<ResultBody<PointSwapCertificateKeyResult>>() {}.type

    val response: ApiResponse = executeApiRequest(ApiRequest6().apply {
        url = ApiUrlV2.POINT_SWAP_CERTIFICATE_KEY.getUrl()
        requestMethod = RequestMethod.POST
        // Both parameter names are produced at runtime by decode calls; targetNumber is sent as a
        // string and pointAmount as a Long.
        setParams(JSONObject(
            mapOf<String,Any>(
            Pair(StringCodec.decode("", (KeySeed.value() xor 0x3e0f).toShort(), (KeySeed.value() xor 0x8bf).toShort()), targetNumber),
            Pair(TextCodec.decode("", (ShortSeed.value() xor -1129).toShort()), pointAmount))))
    }.getCallResult(), returnType)

    (response as? ApiResponse2)?.let {
        progress.value = false
        result.value = ((it.body as ResultBody<*>).result as PointSwapCertificateKeyResult).pointSwapRequestNo
    }

    (response as? ApiResponse3)?.let {
        progress.value = false
        showDialogMessage.value = ConfirmRequest(it.error.message, ConfirmActionType.NONE)
    }

    (response as? ExceptionResponse)?.let {
        progress.value = false
        val exception = it.exception
        val errorCode = -1
        val message = exception.message
        // A null or blank exception message falls back to a decoded default text. errorCode is
        // fixed at -1, and only the message reaches the dialog.
        val errorMessage = if (message.isNullOrBlank()) IntMath.decode("", (ShortSeed.value() xor 0xffffaaa6.toInt()).toShort(), (ShortSeed.value() xor 0xfffff0e1.toInt()).toShort()) else message

        val apiError = ApiError(isResult = false, errorCode, errorMessage)
        showDialogMessage.value = ConfirmRequest(apiError.message, ConfirmActionType.NONE)
    }
}
