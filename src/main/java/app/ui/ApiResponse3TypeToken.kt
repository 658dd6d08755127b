/*
 * Wraps the generic type ApiResponse3<Object> in a Gson TypeToken so it can be deserialized.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class ApiResponse3TypeToken : TypeToken<ApiResponse3<Object>>() {}
