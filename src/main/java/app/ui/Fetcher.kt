/*
 * Turns a BaseRequest into one OkHttp call and maps the reply to an ApiResult10. The request's
 * type picks the HTTP method and where params go. Its state supplies the endpoint and optional
 * hooks for success, code and message. The call is built on the caller's context, while execution
 * and parsing run on Dispatchers.IO. Every exception becomes a FailureResult instead of
 * propagating.
 */
package app.ui

import com.google.gson.Gson
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class Fetcher(private val request: BaseRequest) {

    suspend fun <T> fetch(type: Type): ApiResult10<T> {
        val state = request.state
        val call = try {
            val urlBuilder = (state.endpoint ?: "").toHttpUrl().newBuilder()
            val json = when (request) {
                is ApiRequest10 -> request.body ?: request.endpoint?.let { JSONObject(it) }
                is ApiRequest2 -> request.body
                else -> null
            }
            // Example: an ApiRequest2 without a JSON body has paramsInBody true, so its params
            // become the PUT body and the URL gets none. With a body, they go into the query
            // instead. RemoteRequest keeps them for the multipart form.
            val paramsInBody = json == null && (request is ApiRequest10 || request is ApiRequest2)
            if (!paramsInBody && request !is RemoteRequest) {
                request.getParams().forEach { (k, v) -> urlBuilder.addQueryParameter(k, v) }
            }
            val builder = Request.Builder().url(urlBuilder.build())
            // header() replaces by name and common headers are set first, so a request's own
            // header overrides a common one with the same name.
            request.commonHeaders().forEach { (k, v) -> builder.header(k, v) }
            headersOf(request)?.forEach { (k, v) -> builder.header(k, v) }
            // Branches are tried top to bottom, so a request matching several types takes the
            // first; types not listed are sent as GET.
            when (request) {
                is ApiRequest10 -> builder.post(if (paramsInBody) paramsBody(request) else jsonBody(json))
                is ApiRequest2 -> builder.put(if (paramsInBody) paramsBody(request) else jsonBody(json))
                is RemoteRequest2 -> builder.delete()
                is RemoteRequest -> builder.post(multipartBody(request))
                else -> builder.get()
            }
            RequestParams3.getClient().newCall(builder.build())
        } catch (e: Exception) {
            return FailureResult(e)
        }
        return withContext(Dispatchers.IO) {
            try {
                call.execute().use { response ->
                    val text = response.body?.string() ?: ""
                    val headers = RequestFactory2.toMap(response.headers)
                    // Non-2xx responses skip the hooks and JSON parsing; success is false and the
                    // raw body text is kept.
                    if (!response.isSuccessful) {
                        SourceWrapper<T>(ErrorInfo3(false, response.code, response.message, text, headers))
                    } else {
                        // A 2xx body that is not a JSON object, such as an array, throws here and
                        // ends as FailureResult.
                        val json = JSONObject(text)
                        // Each hook is optional: no predicate means success, no code parser falls
                        // back to the HTTP status, and no message reader leaves the message empty.
                        val isSuccess = state.policy?.successPredicate?.invoke(json) ?: true
                        val code = state.parser?.code?.invoke(json) ?: response.code
                        val message = state.callback?.message?.invoke(json) ?: ""
                        val errorInfo = ErrorInfo3(isSuccess, code, message, text, headers)
                        // The whole body, not a sub-field, is parsed into T using the given type,
                        // which the caller must make match T.
                        if (isSuccess) TypedHolder(Gson().fromJson<T>(text, type), errorInfo) else SourceWrapper<T>(errorInfo)
                    }
                }
            } catch (e: Exception) {
                FailureResult<T>(e)
            }
        }
    }

    private fun headersOf(request: BaseRequest): Map<String, String>? = when (request) {
        is RequestState -> request.headers
        is ApiRequest10 -> request.headers
        is ApiRequest2 -> request.headers
        is RemoteRequest2 -> request.headers
        is RemoteRequest -> request.extras
        else -> null
    }

    private fun paramsBody(request: BaseRequest): RequestBody {
        // With sendAsJson the params become one flat JSON object; otherwise they are form-encoded.
        if (request.state.sendAsJson) return jsonBody(JSONObject(request.getParams()))
        val form = FormBody.Builder()
        request.getParams().forEach { (k, v) -> form.add(k, v) }
        return form.build()
    }

    private fun jsonBody(body: JSONObject?): RequestBody =
        (body ?: JSONObject()).toString().toRequestBody("application/json; charset=utf-8".toMediaType())

    private fun multipartBody(request: RemoteRequest): RequestBody {
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        request.getParams().forEach { (k, v) -> builder.addFormDataPart(k, v) }
        request.parameters.forEach { (name, file) ->
            builder.addFormDataPart(
                file.binaryKey ?: name, file.fileName,
                file.content.toRequestBody((file.mimeType ?: "application/octet-stream").toMediaType())
            )
        }
        return builder.build()
    }
}
