/*
 * Captures the ResultResponse type for Gson by subclassing TypeToken.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class ResultResponseTypeToken : TypeToken<ResultResponse>()
