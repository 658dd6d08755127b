/*
 * Runs one GET request as a suspend function, building the URL, headers, query parameters and an
 * optional RequestTag from the fetcher's config, then calling the service.
 */
package app.ui

import retrofit2.Response

internal class ApiCallLambda(
    private val request: ResultFetcher,
    private val service: HttpRequestService
) : suspend () -> Response<*> {
    override suspend fun invoke(): Response<*> {
        val config = request.getConfig()
        val url: String = config.getInfo().url ?: ""
        val header: Map<String, String> = config.headers ?: HashMap()
        val param: Map<String, String> = config.queryParams()

        val id =
            config.getInfo().tag?.let {
                RequestTag(
                    it
                )
            }
        // Calls getNoEncoded when the config asks for no encoding, and the ordinary get otherwise.
        return if (config.isNoEncode()) {
            service.getNoEncoded(url, header, param, id)
        } else {
            service.get(url, header, param, id)
        }
    }
}
