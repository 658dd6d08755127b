package app.ui

import com.google.gson.reflect.TypeToken

/**
 * TypeToken for ApiResponse<TradeHistory>
 */
class TradeHistoryResponseTypeToken : TypeToken<ApiResponse<TradeHistory>>()
