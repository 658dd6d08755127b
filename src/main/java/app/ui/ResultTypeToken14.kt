/*
 * Gson type token that keeps ApiResponse3<Any>'s generic type at runtime.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class ResultTypeToken14 : TypeToken<ApiResponse3<Any>>() {
}
