/*
 * Subclassing TypeToken keeps ApiResponse3<TradeResponse> visible to Gson at runtime despite
 * erasure.
 */
package app.ui

import com.google.gson.reflect.TypeToken

internal class ResponseTypeToken20 : TypeToken<ApiResponse3<TradeResponse>>()
