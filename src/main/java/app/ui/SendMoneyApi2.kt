/*
 * A Retrofit suspend POST that takes caller-supplied headers and a raw request body, returning the
 * whole Response around a typed payload.
 */
package app.ui

import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface SendMoneyApi2 {

    @POST("member/a/at/v9/sendMoney/search/info")
    suspend fun getSendMoneyMainInfo(
        @HeaderMap header: Map<String, String>,
        @Body body: RequestBody
    ): Response<ApiResponse46<SendMoneyRequest3>>

}
