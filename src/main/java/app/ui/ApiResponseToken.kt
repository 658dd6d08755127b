/*
 * Captures the generic type ApiResponse3<Any> so Gson can deserialize JSON into it at runtime.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class ApiResponseToken : TypeToken<ApiResponse3<Any>>()
