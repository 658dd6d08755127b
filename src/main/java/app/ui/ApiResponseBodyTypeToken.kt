/*
 * Gson type token that captures ApiResponseBody as a reflective Type for deserialization.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class ApiResponseBodyTypeToken : TypeToken<ApiResponseBody>()
