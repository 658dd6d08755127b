/*
 * Gson TypeToken subclass that captures the generic ApiResponse3<OtcPayload> type for
 * deserialization.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class ResponseTypeToken106 :
    TypeToken<ApiResponse3<OtcPayload>>()
