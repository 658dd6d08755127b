/*
 * Captures the type ApiResponse3<TradeListResponse> so that Gson can deserialize this generic
 * type.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class ApiResponseTypeToken10 : TypeToken<ApiResponse3<TradeListResponse>>()
