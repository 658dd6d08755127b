/*
 * Captures the generic type ApiResponse<ApiBody> so Gson can deserialize it.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class ApiResponseTypeToken14 : TypeToken<ApiResponse<ApiBody>>()
