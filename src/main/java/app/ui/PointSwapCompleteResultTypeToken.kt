package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.menu.point.swap.model.PointSwapCompleteResult

/**
 * Type token for PointSwapCompleteResult GSON deserialization
 */
class PointSwapCompleteResultTypeToken :
    TypeToken<ApiResponse<PointSwapCompleteResult>>()
