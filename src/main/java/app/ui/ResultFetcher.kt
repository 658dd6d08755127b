/*
 * Runs a typed API request through the request runner, using the host, headers, timeout and retry
 * policy from the request state's settings.
 */
package app.ui

import java.lang.reflect.Type

class ResultFetcher(private val config: RequestState) : ResponseFetcher {

    override suspend fun <T> fetchResult(type: Type): ApiResult10<T> {
        return ApiRequestRunner.requestSuspend(
            this.config,
            type,
            this.config.settings.host,
            this.config.settings.headers,
            this.config.settings.timeoutMillis,
            this.config.settings.retryPolicy,
            ApiCallLambda(this, HttpRequestService.getInstance(), null)
        )
    }
}
