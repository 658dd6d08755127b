/*
 * Captures ApiResponse3<Any?> as a runtime Type for Gson, which erasure would otherwise lose.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class ResponseTypeToken17: TypeToken<ApiResponse3<Any?>>()
