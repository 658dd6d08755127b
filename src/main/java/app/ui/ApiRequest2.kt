/*
 * Holds one API call's filter config, optional headers and JSON body, runs it by handing itself to
 * a Fetcher for the requested result type, and builds a debug string.
 */
package app.ui

import java.lang.reflect.Type
import org.json.JSONObject

data class ApiRequest2(
    val config: app.ui.SearchFilterState,
    val headers: Map<String, String>? = null,
    val body: JSONObject? = null
) : app.ui.BaseRequest(config) {
    /**
     * Fetches the response through a ParameterizedTypeFetcher.
     */
    override suspend fun <T> execute(type: Type): app.ui.ApiResult10<T> {
        val fetcher = app.ui.Fetcher(this)
        return fetcher.fetch<T>(type)
    }

    override fun toDebugString(): String {
        // Parts are joined with no separators, and a null headers or body appears as the text
        // "null".
        return """${config.endpoint}${config.urlPath}${commonHeaders()}${headers}${body}""".trimIndent()
    }
}
