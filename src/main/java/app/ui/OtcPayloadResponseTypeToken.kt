package app.ui

import com.google.gson.reflect.TypeToken

/**
 * TypeToken for ApiResponse with OtcPayload payload
 */
class OtcPayloadResponseTypeToken : TypeToken<ApiResponse<OtcPayload>>()
