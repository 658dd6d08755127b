/*
 * Captures the ResultResponse22 type as a TypeToken for Gson deserialization.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class ResponseTypeToken99 : TypeToken<ResultResponse22>()
