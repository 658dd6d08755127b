/*
 * Captures the ApiResponseStatus type so Gson can read it at run time.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class ResultTypeToken27 : TypeToken<ApiResponseStatus>()
