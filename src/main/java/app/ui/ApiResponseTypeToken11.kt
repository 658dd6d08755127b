/*
 * Captures the generic type ApiResponse3<Any?> as a Gson TypeToken, so deserialization keeps its
 * type argument.
 */
package app.ui

import com.google.gson.reflect.TypeToken

internal class ApiResponseTypeToken11 : TypeToken<ApiResponse3<Any?>>()
