/*
 * The anonymous TypeToken subclass keeps the generic type ApiResponse3<Any> so Gson can
 * deserialize responses into it.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class TypeReference : TypeToken<ApiResponse3<Any>>() {
}
