/*
 * Request value that runs itself through a new Fetcher and renders its endpoint, path, parameters
 * and headers as one debug string.
 */
package app.ui

import java.lang.reflect.Type

data class RequestState(
    val options: SearchFilterState,
    val headers: Map<String, String>? = null
) : BaseRequest(options) {

    override suspend fun <T> execute(type: Type): ApiResult10<T> = Fetcher(this).fetch(type)

    /**
     * A null headers map is appended as the text null.
     */
    override fun toDebugString(): String =
        "${options.endpoint}${options.urlPath}${getParams()}${commonHeaders()}$headers".trimIndent()
}
