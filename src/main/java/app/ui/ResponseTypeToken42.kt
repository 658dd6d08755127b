/*
 * Captures the generic type ApiResponse3<OtcPayload> so Gson can deserialise into it.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class ResponseTypeToken42 : TypeToken<ApiResponse3<OtcPayload>>()
