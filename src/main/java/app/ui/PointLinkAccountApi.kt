/*
 * Retrofit service whose suspending fetch sends each map entry as a request header.
 */
package app.ui

import retrofit2.Response
import retrofit2.http.HeaderMap

interface PointLinkAccountApi {
    suspend fun fetchPointInfo(
        @HeaderMap header: Map<String, String>
    ): Response<ApiResponse46<PointBalance>>
}
