/*
 * Declares suspend Retrofit POST calls for mileage trade history, its summary, the member balance
 * and pending refunds. Each call takes headers and a request body built by the caller, and wraps
 * an ApiResponse46 of a model type in the HTTP Response.
 */
package app.ui

import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface MileageApi {
    /**
     * Because these calls return Response rather than the bare body, HTTP error codes do not
     * throw, so callers must check the status and handle a possibly null body.
     */
    @POST("/payco/mileage/a/v4/getTradeList")
    suspend fun fetchGetTradeList(
        @HeaderMap header: Map<String, String>,
        @Body body: RequestBody
    ): Response<ApiResponse46<TradeHistoryResponse>>

    @POST("/payco/mileage/a/v2/getTradeListSummaryInfo")
    suspend fun fetchGetTradeListSummaryInfo(
        @HeaderMap header: Map<String, String>,
        @Body body: RequestBody
    ): Response<ApiResponse46<FinanceHomeSummary>>

    @POST("/payco/a/v1/members/balance")
    suspend fun fetchMembersBalance(
        @HeaderMap header: Map<String, String>,
        @Body body: RequestBody
    ): Response<ApiResponse46<RemainMileage>>

    @POST("payco/mileage/a/v1/refund/pending-list")
    suspend fun fetchRefundHistory(
        @HeaderMap header: Map<String, String>,
        @Body body: RequestBody
    ): Response<ApiResponse46<RefundGuide2>>
}
