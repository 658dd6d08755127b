/*
 * Builds and sends one HTTP request from the fetcher's config through the given service. It reads
 * the URL, headers, extra headers and an optional tag map, then either calls the form-url-encoded
 * endpoint or posts a JSON body, returning the raw Retrofit response.
 */
package app.ui

import org.json.JSONObject

import okhttp3.RequestBody

import retrofit2.Response

internal class CouponRequestSuspendLambda(private val request: RemoteResponseFetcher, private val api: HttpRequestService) {

    suspend fun invoke(): Response<*> {
        val config: RequestConfig = this.request.getConfig()

        // URL 정의
        // -------------------------------------------------------------------------------------
        val url: String = config.getRequestInfo().getUrl() ?: ""

        // 헤더 셋팅
        // -------------------------------------------------------------------------------------
        val headers: Map<String, String> = config.getHeaders() ?: HashMap<String, String>()
        val extraHeaders: Map<String, String> = config.getExtraHeaders()

        // Tag(k/v) Map 셋팅
        // -------------------------------------------------------------------------------------
        val tagMap: MutableMap<String, String>? = config.getRequestInfo().getTagSource()?.let { RequestTag(it) }

        // 전송 body 생성
        // -------------------------------------------------------------------------------------
        return if (config.getFormEncoded()) {
            // The form-encoded branch passes no body, so the config's JSON and body text are not
            // sent here.
            api.formUrlEncoded(url, headers, extraHeaders, tagMap)
        } else {
            // Body priority is the JSON object's text, then the raw body text, then an empty JSON
            // object, so a config with neither still posts {}.
            val jsonString: String = config.getJson()?.toString() ?: config.getBodyText() ?: JSONObject().toString()

            // 전송
            // -------------------------------------------------------------------------------------
            api.post(
                url,
                headers,
                RequestBody.create(ApiConstants.JSON_TYPE, jsonString),
                extraHeaders,
                tagMap
            )
        }
    }
}
