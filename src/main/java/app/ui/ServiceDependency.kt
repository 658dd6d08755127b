/*
 * Retrofit service declaring a suspending call. The call sends the given header map and raw
 * request body and returns the whole HTTP Response.
 */
package app.ui

import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap

interface ServiceDependency {
    suspend fun fetchData(
        @HeaderMap header: Map<String, String>,
        @Body body: RequestBody
    ): Response<ApiResponse46<ListKeyPair>>
}
