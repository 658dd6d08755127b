/*
 * Gson type token capturing the generic type ApiResponse3<Any> so it can be deserialized.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class ApiResultTypeToken2 : TypeToken<ApiResponse3<Any>>()
