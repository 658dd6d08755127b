package app.ui

import java.lang.reflect.Type

// Fetches a typed result by delegating to ApiRequestRunner with the request settings of [httpConfig].
class RemoteResponseFetcher(val httpConfig: ApiRequest10) : ResponseFetcher {
    override suspend fun <T> fetchWithType(type: Type): ApiResult10<T> {
        val retrofit = HttpRequestService.factory.create()
        return ApiRequestRunner.requestSuspend(
            httpConfig as ApiRequest,
            type,
            httpConfig.request.url,
            httpConfig.request.method,
            httpConfig.request.headers,
            httpConfig.request.body,
            CouponRequestSuspendLambda(this, retrofit)
        )
    }
}
