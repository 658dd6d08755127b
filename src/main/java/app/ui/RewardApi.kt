/*
 * Retrofit service with four suspend calls that fetch reward summaries. Every call takes
 * caller-supplied headers and returns the raw Response, so callers can still inspect the status
 * and error body.
 */
package app.ui

import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query

interface RewardApi {

    /**
     * Needs only headers, with no query or body.
     */
    @GET("payco/couponad/appTargetPromotionPartyplusUserSummary.json")
    suspend fun fetchPartyPlusPromotionReward(
        @HeaderMap header: Map<String, String>
    ): Response<ApiResponse46<PartyReward2>>

    /**
     * The body arrives as a ready-built RequestBody, so the caller sets its content type and
     * encoding.
     */
    @POST("payco/www/superSaveRewardInfo")
    suspend fun fetchSuperSaveReward(
        @HeaderMap header: Map<String, String>,
        @Body body: RequestBody
    ): Response<ApiResponse46<MemberRewardInfo2>>

    /**
     * requestType is appended to the URL as a query string parameter of this GET.
     */
    @GET("payco/paycobo/reward_getWillSavePoint.json")
    suspend fun fetchShoppingReward(
        @HeaderMap header: Map<String, String>,
        @Query("requestType") requestType: String
    ): Response<ApiResponse46<SavePointRequest>>

    /**
     * Posts a caller-prepared body, like the super save call.
     */
    @POST("payco/partnerbo/appTargetPromotionEventAffiliateReportSummary.json")
    suspend fun fetchCouponShareReward(
        @HeaderMap header: Map<String, String>,
        @Body body: RequestBody
    ): Response<ApiResponse46<AffiliatePointInfo>>
}
