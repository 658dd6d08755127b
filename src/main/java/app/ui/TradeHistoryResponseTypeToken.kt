package app.ui

import com.google.gson.reflect.TypeToken

/**
 * TypeToken for ApiResponse<ErrorPayload>
 */
class TradeHistoryResponseTypeToken : TypeToken<ApiResponse<ErrorPayload>>()
