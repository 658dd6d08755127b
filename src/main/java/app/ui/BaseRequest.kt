/*
 * Base for API requests whose endpoint, query parameters and interceptors come from a
 * SearchFilterState. Subclasses supply execution and a debug string, which also serves as the
 * request name. withOptions copies the state with overrides and has RequestFactory2 build a new
 * request with the same HTTP method as this one.
 */
package app.ui

import java.lang.reflect.Type

abstract class BaseRequest(val state: SearchFilterState) : ApiRequest {
    var errorInfo: ErrorInfo3? = null

    override val url: String?
        get() = state.endpoint

    abstract override suspend fun <T> execute(type: Type): ApiResult10<T>

    abstract fun toDebugString(): String

    open fun isCacheable(): Boolean = false

    open fun dispatch(i: Int, vararg os: Any?): Any? = null

    /**
     * A null queryParams becomes an empty map.
     */
    fun getParams(): Map<String, String> = state.queryParams ?: emptyMap()

    fun commonHeaders(): Map<String, String> =
        AppStateHolder.commonHeadersHolder?.headersProvider?.invoke() ?: emptyMap()

    override fun getInterceptors(): List<Selectable>? = state.interceptors

    override fun getRequestName(): String = toDebugString()

    override fun updateKind(errorInfo: ErrorInfo3) {
        this.errorInfo = errorInfo
    }

    override fun withOptions(options: PaymentRequest5): ApiRequest {
        // Options override extras, status codes and the enabled flag. Null extras or codes keep
        // the current values, and null entries in the codes list are dropped.
        val next = SearchFilterState(
            state.endpoint, options.extras ?: state.queryParams, state.urlPath, state.flags, state.sendAsJson,
            state.useCache, state.mEntityId, options.codes?.filterNotNull() ?: state.statusCodes, options.enabled,
            state.policy, state.parser, state.callback, state.interceptors
        )
        return RequestFactory2.createRequest(
            next, methodOf(this), options.params, options.json, null, options.resources, false
        )
    }

    /**
     * The first matching subtype wins, so a class extending two of these gets the earlier method;
     * any other request is GET.
     */
    private fun methodOf(request: BaseRequest): com.milevo.payapp.network.RequestMethod = when (request) {
        is ApiRequest10 -> com.milevo.payapp.network.RequestMethod.POST
        is ApiRequest2 -> com.milevo.payapp.network.RequestMethod.PUT
        is RemoteRequest2 -> com.milevo.payapp.network.RequestMethod.DELETE
        is RemoteRequest -> com.milevo.payapp.network.RequestMethod.MULTIPART
        else -> com.milevo.payapp.network.RequestMethod.GET
    }
}
