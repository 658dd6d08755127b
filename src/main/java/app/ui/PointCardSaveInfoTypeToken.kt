package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.model.point.card.issuance.PaycoPointCardSaveInfoResult

/**
 * Type token for Point Card Save Info API response.
 */
class PointCardSaveInfoTypeToken : TypeToken<ApiResponse3<PaycoPointCardSaveInfoResult>>()
