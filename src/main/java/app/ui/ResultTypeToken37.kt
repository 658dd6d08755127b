/*
 * Captures ApiResponse<Any> as a Gson TypeToken so the generic type is available at run time.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class ResultTypeToken37 : TypeToken<ApiResponse<Any>>()
