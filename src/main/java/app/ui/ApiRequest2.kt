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
    override suspend fun <T : Any> fetchAs(type: Type): app.ui.ApiResult10<T> {
        val fetcher = app.ui.ParameterizedTypeFetcher(this)
        return fetcher.fetch<T>(type)
    }

    override fun buildUrl(): String {
        return """${config.baseUrl}${config.path}${commonHeaders()}${headers}${body}""".trimIndent()
    }
}
