/*
 * Sends certificate data to the CERT_DATA_VERIFY endpoint and turns the reply into view-model
 * state. resumeState raises the progress flag and suspends while an ApiExecutor sends a POST whose
 * callback resumes the coroutine with an ApiResult12. It then clears progress. On SUCCESS the
 * submitted certData is published to certDataLiveData, and every other status publishes an
 * ErrorState2 to resultLiveData. The request body nests the certId and fincData entries inside one
 * inner map whose key, like theirs, is computed at run time.
 */
package app.ui

import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.milevo.payapp.widget.virtualkeypad.model.NumberKeypadInfo
import com.ixdatro.payco.api.ApiUrlV2
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import kotlin.coroutines.suspendCoroutine

class CertSubmitCoroutine3(
    val viewModel: CertViewModel2,
    val certData: NumberKeypadInfo.CertData,
) {
    suspend fun resumeState(coroutineScope: CoroutineScope) {
        viewModel.progress.value = true

        val repository = viewModel.repository
        val apiData = certData

        // api call
        val apiResult = suspendCoroutine<ApiResult12> { continuation ->
            val requestParams = HashMap<String, Any?>()
            val certParams = HashMap<String, Any?>()

            val certId = apiData.certId
            // Shift and offset are taken from fresh seed values on every call, and toShort keeps
            // only their low 16 bits.
            val certIdShift = (SecureSeed.randomInt() xor 0x733c).toShort()
            val certIdOffset = (SecureSeed.randomInt() xor 0x4eae).toShort()
            val certIdChars = IntArray("".length)
            val certIdReader = CodePointReader("")
            var certIdLength = 0
            while (certIdReader.hasMore()) {
                val codePoint = certIdReader.read()
                val codec = CharCodec.forChar(codePoint)
                // Each code point is decoded, moved by shift plus its index minus offset, and
                // re-encoded; for example, shift 5, offset 2 and index 3 add 6.
                certIdChars[certIdLength] =
                    codec.encode(codec.decode(codePoint) + certIdShift + certIdLength - certIdOffset)
                certIdLength++
            }
            val certIdKey = String(certIdChars, 0, certIdLength)
            certParams[certIdKey] = certId

            // the shift is the bitwise complement of (seed xor 0xd36)
            val fincDataShift = (SessionSeed.randomInt() xor 0xd36).inv().toShort()
            val fincDataChars = IntArray("".length)
            val fincDataReader = CodePointReader("")
            var fincDataLength = 0
            while (fincDataReader.hasMore()) {
                val codePoint = fincDataReader.read()
                val codec = CharCodec.forChar(codePoint)
                fincDataChars[fincDataLength] =
                    codec.encode(codec.decode(codePoint) - (fincDataShift + fincDataLength))
                fincDataLength++
            }
            val fincDataKey = String(fincDataChars, 0, fincDataLength)
            certParams[fincDataKey] = apiData.fincData

            val certParamShift = (SessionSeed.randomInt() xor -19965).toShort()
            val certParamChars = IntArray("".length)
            val certParamReader = CodePointReader("")
            var certParamLength = 0
            while (certParamReader.hasMore()) {
                val codePoint = certParamReader.read()
                val codec = CharCodec.forChar(codePoint)
                certParamChars[certParamLength] =
                    codec.encode(codec.decode(codePoint) - (certParamShift * 3 + certParamLength))
                certParamLength++
            }
            val certParamKey = String(certParamChars, 0, certParamLength)
            // The inner map becomes a single value of the outer map, so the JSON body has one
            // nested object holding both cert fields.
            requestParams[certParamKey] = certParams

            val apiUrl = ApiUrlV2.CERT_DATA_VERIFY.url
            val method = ApiUrlMethodType.POST
            val apiRequest = ApiRequest2()
            apiRequest.apiUrl = apiUrl
            apiRequest.methodType = method
            // org.json converts the nested HashMap into a nested JSONObject.
            apiRequest.params = JSONObject(requestParams)
            apiRequest.callback = ApiCallContinuation(
                repository.gson,
                typeOf(Any::class.java),
                continuation
            )

            val apiExecutor = ApiExecutor(apiRequest)
            apiExecutor.send()
        }

        // Progress is cleared before the status check, so every outcome hides it.
        viewModel.progress.value = false

        when (apiResult.status) {
            CoroutineApiStatus.SUCCESS -> {
                viewModel.certDataLiveData.value = certData
            }

            CoroutineApiStatus.API_ERROR -> {
                // A null payload falls through to the generic error built from the result's own
                // code and message.
                val appAuth = apiResult.data as ApiResponse3<*>?
                if (appAuth != null) {
                    // A missing authUrl is passed on as an empty redirect URL.
                    val redirectUrl = appAuth.authUrl ?: ""
                    viewModel.resultLiveData.value = ErrorState2(
                        code = appAuth.code,
                        title = appAuth.title,
                        message = appAuth.message,
                        redirectUrl = redirectUrl
                    )
                } else {
                    // Unlike the branch above, no redirectUrl is passed here.
                    viewModel.resultLiveData.value = ErrorState2(
                        code = apiResult.errorCode,
                        title = "",
                        message = apiResult.message
                    )
                }
            }
            else -> {
                viewModel.resultLiveData.value = ErrorState2(
                    code = apiResult.errorCode,
                    title = "",
                    message = apiResult.message
                )
            }
        }
    }
}
