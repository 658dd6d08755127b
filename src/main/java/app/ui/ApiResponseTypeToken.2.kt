/*
 * Subclassing TypeToken gives Gson a Type object for ApiResponse11 to use when parsing.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class ApiResponseTypeToken : TypeToken<ApiResponse11>()
