/*
 * A Gson type token that captures the nullable generic ApiResponse3<Any?> for runtime
 * deserialization.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class ResultTypeToken2 : TypeToken<ApiResponse3<Any?>?>()
