package app.ui

import com.google.gson.reflect.TypeToken

/**
 * Keeps the generic type `ApiResponse3<ResponsePayload>` available at runtime
 * so that Gson can deserialize into it.
 */
internal class ApiResponseTypeToken8 : TypeToken<ApiResponse3<ResponsePayload>>()
