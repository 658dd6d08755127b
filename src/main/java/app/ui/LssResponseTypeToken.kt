package app.ui

import com.google.gson.reflect.TypeToken

/**
 * Gson [TypeToken]을 상속한 [ApiResponse3]<[OtcPayload]> 전용 타입 토큰입니다.
 */
class LssResponseTypeToken : TypeToken<ApiResponse3<OtcPayload>>()
