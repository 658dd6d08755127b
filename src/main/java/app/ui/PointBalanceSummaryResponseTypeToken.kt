package app.ui

import com.google.gson.reflect.TypeToken

/**
 * Gson 제네릭 역직렬화를 위한 TypeToken.
 */
class PointBalanceSummaryResponseTypeToken : TypeToken<PointApiResponse<PointBalanceSummary>>()
