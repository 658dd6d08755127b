/*
 * Runs a suspending HTTP call and turns its outcome into an ApiResult10. Exceptions from the call
 * go through reportFailure, which notifies CrashReporter, starts a background error report and may
 * swap in NetworkUnavailableException. Raw mode returns the response as it came. Otherwise the
 * body is read once as a string, parsed with Gson into the caller's type, and wrapped with an
 * ErrorInfo3 holding the success flag, code, message, payload and headers.
 */
package app.ui

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.milevo.payapp.toast.logger.Log2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Response
import java.lang.reflect.Type

/**
 * The optional selectors read the code and message from the body's JSON object, and the predicate
 * decides whether the result counts as a success.
 */
suspend fun <T> requestSuspend(
    apiName: ApiRequest,
    type: Type,
    isRaw: Boolean = false,
    responseCallback: ResponseCallback? = null,
    configLoader: ConfigLoader? = null,
    configValidator: ConfigValidator? = null,
    apiCall: suspend () -> Response<ResponseBody>
): ApiResult10<T> {
    val response = try {
        apiCall()
    } catch (e: Exception) {
        // Any exception from apiCall ends the request here, before a response exists.
        return reportFailure(e, apiName)
    }

    if (isRaw) {
        return ApiResponse64(response)
    } else {
        var dataJson: String? = null
        try {
            // The body stream is consumed here, so the same dataJson string feeds both Gson and
            // JSONObject below.
            dataJson = response.body()?.string()
        } catch (e: Exception) {
            Log2.e.printSend(
                StringDecoderR.decode("", (SeedProvider.current() xor 0xffffa01d.toInt()).toShort()),
                LiteralDecoder.decode("", (SaltProvider.current() xor 0x29d4).toShort()) + apiName.requestName() +
                    TextUnscrambler.decode("", (SeedProvider.current() xor 0xfffffb8a.toInt()).toShort()) + e,
                e
            )
            return ApiException2(e)
        }
        try {
            if (response.isSuccessful && dataJson != null) {
                val successType: T = Gson().fromJson(dataJson, type)
                // Non-object JSON, such as an array, fails here rather than in Gson and falls to
                // the generic catch as ApiException2.
                val dataJsonObject = JSONObject(dataJson)
                val isSuccess = response.isSuccessful
                // The code comes from codeSelector when both it and configLoader are present and
                // it returns non-null; otherwise the HTTP status is used.
                val code = configLoader?.codeSelector?.invoke(dataJsonObject) ?: response.code()
                val message =
                    configValidator?.messageSelector?.invoke(dataJsonObject) ?: response.errorBody()?.string() ?: ""
                val header = HeaderMapper.toMap(response.headers())
                val errorInfo = ErrorInfo3(isSuccess, code, message, dataJson, header)
                // Without a callback or predicate the comparison with true fails, so even a 2xx
                // parsed body becomes ApiError2.
                return if (responseCallback?.successPredicate?.invoke(dataJsonObject) == true) {
                    TypedHolder(successType, errorInfo)
                } else {
                    ApiError2(errorInfo)
                }
            } else {
                // For example, a 404 with a body gives code 404, the body as payload and the error
                // body as message.
                val isSuccess = response.isSuccessful
                val code = response.code()
                val message = response.errorBody()?.string() ?: ""
                val errorPayload = dataJson ?: ""
                val header = HeaderMapper.toMap(response.headers())
                val errorInfo = ErrorInfo3(isSuccess, code, message, errorPayload, header)
                return ApiError2(errorInfo)
            }
        } catch (e: JsonParseException) {
            if (dataJson == null) {
                Log2.e.printSend("", "" + apiName.requestName(), e)
                return ApiException2(e)
            }
            Log2.e.printSend("", "" + apiName.requestName() + "" + type + "" + dataJson, e)
            // The success flag, not the status, goes first into ErrorInfo3.
            val code = response.isSuccessful
            val status = response.code()
            return ApiError2(ErrorInfo3(code, status, response.errorBody()?.string() ?: "", dataJson, HeaderMapper.toMap(response.headers())))
        } catch (e: Exception) {
            Log2.e.printSend(
                "",
                "" + apiName.requestName() + "" + type + "" + dataJson +
                    StringUnmasker.decode("", (MaskProvider.current() xor 0xffff8428.toInt()).toShort()) + e,
                e
            )
            return ApiException2(e)
        }
    }
}

private fun <T> reportFailure(
    error: Exception,
    apiName: ApiRequest
): ApiResult10<T> {
    CrashReporter.onRequestFailed()
    CoroutineScope(Dispatchers.Default).launch(block = ErrorReportCoroutine(error, apiName))

    val userMessage = error.toString()
    val statusCode = StringDecoder2.decode(
        "",
        (SaltProvider.current() xor 0x6f95).toShort(),
        (SaltProvider.current() xor 0x3be1).toShort()
    )

    // The network check runs only when the exception text contains the decoded marker; otherwise
    // the original exception is wrapped.
    if (userMessage.contains(statusCode)) {
        if (!NetworkInfoHelper.isAvailable()) {
            Log2.e.print(
                PairKeyDecoder.decode(
                    "",
                    (KeyProvider.current() xor 0xffffed42.toInt()).toShort(),
                    (KeyProvider.current() xor 0xfffff0b7.toInt()).toShort()
                ),
                ""
            )
            return ApiException2(NetworkUnavailableException())
        }
    }
    return ApiException2(error)
}
