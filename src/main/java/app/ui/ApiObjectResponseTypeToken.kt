/*
 * Captures the generic type ApiResponse3<Any> as a Gson TypeToken for deserialization.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class ObjectResponseTypeToken : TypeToken<ApiResponse3<Any>>()
