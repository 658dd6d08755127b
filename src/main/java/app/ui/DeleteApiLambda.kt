/*
 * Sends an HTTP DELETE through HttpRequestService using the fetcher's config, and calls
 * deleteNoEncoded instead of delete when config.isNoEncoded() is true; both branches pass the same
 * arguments.
 */
package app.ui

import retrofit2.Response

class DeleteApiLambda(private val request: ApiResponseFetcher, private val service: HttpRequestService) {

    suspend operator fun invoke(): Response<out Any?> {
        if (request.config.isNoEncoded()) {
            // A null url becomes an empty string and a null header map becomes an empty HashMap,
            // while a RequestTag is built only when spec.tag is non-null.
            return  service.deleteNoEncoded(
                request.config.spec.url ?:"",
                request.config.headerMap ?: HashMap(),
                request.config.buildQueryMap(),
                if (request.config.spec.tag != null) RequestTag(request.config.spec.tag!!) else null
            )
        } else {
            return service.delete(
                request.config.spec.url ?: "",
                request.config.headerMap ?: HashMap(),
                request.config.buildQueryMap(),
                if (request.config.spec.tag != null) RequestTag(request.config.spec.tag!!) else null
            )
        }
    }
}
