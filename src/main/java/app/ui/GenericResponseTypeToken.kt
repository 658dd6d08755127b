/*
 * Keeps the full generic type GenericApiResponse<Any> so that Gson can deserialize into it.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class GenericResponseTypeToken : TypeToken<GenericApiResponse<Any>>()
