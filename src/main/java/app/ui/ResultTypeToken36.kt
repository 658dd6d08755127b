/*
 * TypeToken subclass fixing ApiResponseStatus so Gson can read that type at runtime.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class ResultTypeToken36 : TypeToken<ApiResponseStatus>()
