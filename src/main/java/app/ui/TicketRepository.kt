/*
 * Repository with two suspend calls, each building a request, turning it into a call result and
 * executing it with a reflected response type that guides deserialization.
 */
package app.ui

import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.mealticket.home.model.PaycoAppAvailableFeature

import java.lang.reflect.Type

class TicketRepository {

    suspend fun fetchAvailableFeatures(): ApiResult<ApiResponse<PaycoAppAvailableFeature>> {
        // Supplies the full generic response type that executeRequest receives below.
        val typeOfFeatured: Type = AvailableFeatureListType().getType()
        val featuredCallResult = ApiRequest6().apply {
            endPoint = ApiUrlV2.PAYCO_APP_AVAILABLE_FEATURE.url
            this.setQueryParams(hashMapOf("" to ""))
            method = RequestMethod.GET
        }.getCallResult()

        return featuredCallResult.executeRequest(typeOfFeatured)
    }

    suspend fun fetchFeatureDetail(): ApiResult<ApiResponse<MealTicketHomeData>> {
        val typeToken: Type = MealTicketHomeDataType().getType()
        val detailCallResult = ApiRequest6().apply {
            endPoint = ApiUrlV2.MEAL_TICKET_HOME.url
            this.setQueryParams(hashMapOf("" to ""))
            // Only this request sets isAsync; the features request keeps the default.
            isAsync = true
            method = RequestMethod.POST
        }.getCallResult()

        return detailCallResult.executeRequest(typeToken)
    }
}
