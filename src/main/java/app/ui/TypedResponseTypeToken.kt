/*
 * Captures the generic type ApiResponse3<OtcPayload> so Gson can deserialize it.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class TypedResponseTypeToken : TypeToken<ApiResponse3<OtcPayload>>()
