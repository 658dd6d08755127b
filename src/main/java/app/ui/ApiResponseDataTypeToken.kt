package app.ui

import com.google.gson.reflect.TypeToken

/**
 * 공통 API 응답 래퍼 타입 토큰
 */
class ApiResponseDataTypeToken : TypeToken<ApiResponse2<ResponseData>>()
