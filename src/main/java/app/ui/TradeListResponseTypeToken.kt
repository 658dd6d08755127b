/*
 * Captures the nullable ApiResponse of TradeListResponse generic type so that Gson can deserialize
 * into it.
 */
package app.ui

import com.google.gson.reflect.TypeToken

public class TradeListResponseTypeToken : TypeToken<ApiResponse<TradeListResponse?>?>()
