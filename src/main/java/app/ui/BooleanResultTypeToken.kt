/*
 * Keeps the generic response type at runtime for Gson deserialization.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class BooleanResultTypeToken : TypeToken<ApiResponse<Boolean?>>()
