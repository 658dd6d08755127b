/*
 * Gson type token that captures the generic type ApiResponse3<Any> for deserialization.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class ParameterizedTypeToken2 : TypeToken<ApiResponse3<Any>>()
