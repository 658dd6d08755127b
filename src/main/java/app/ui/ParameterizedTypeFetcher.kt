/*
 * Fetches a typed ApiResult for the held ApiRequest2 by passing it to requestSuspend along with
 * the retry, header, timeout and encoder settings from its config.
 */
package app.ui

import java.lang.reflect.Type

class ParameterizedTypeFetcher(
    val source: ApiRequest2
) : app.ui.ResponseFetcher {
    override suspend fun <T : Any> fetch(resultType: Type): ApiResult<T> {
        // createProxy runs on every fetch, and its result is handed with this fetcher to
        // BannerPutCoroutine as the factory.
        val service = ApiService.createProxy()
        return requestSuspend(
            request = source,
            responseType = resultType,
            singleRetry = source.config.retry,
            combinedInterceptor = source.config.headersConfig,
            timeouts = source.config.timeouts,
            interceptor = source.config.encoder,
            factory = BannerPutCoroutine(this, service)
        )
    }
}
