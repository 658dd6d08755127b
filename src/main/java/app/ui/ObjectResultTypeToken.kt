/*
 * Lets Gson keep the generic type ApiResponse2<Any> at runtime.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class ObjectResultTypeToken : TypeToken<ApiResponse2<Any>>()
