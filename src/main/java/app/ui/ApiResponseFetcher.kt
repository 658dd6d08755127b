/*
 * Fetches a typed API result. It creates a new HTTP client on each call, then runs the request's
 * suspend call with its own config, building the request as multipart.
 */
package app.ui

import java.lang.reflect.Type

class ApiResponseFetcher(private val requestData: RemoteRequest2) : ResponseFetcher {

    override suspend fun <T> fetch(type: Type): ApiResult10<T> {
        val httpClient = HttpRequestService.factory.create()
        return requestData
            .requestSuspend(type, requestData.config.useCache, requestData.config.headers, requestData.config.responseHandler, requestData.config.extras) {
                httpClient.newMultiPart(requestData)
            }
    }
}
