/*
 * Captures the ApiResponse<TitleData> type so Gson can deserialize it.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class ApiResponseTypeToken4 : TypeToken<ApiResponse<TitleData>>()
