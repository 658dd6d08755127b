package app.ui

import com.google.gson.reflect.TypeToken

/**
 * API 응답의 데이터 타입을 지정하기 위한 클래스입니다.
 */
class ResponseTypeToken40 : TypeToken<ApiResponse<Settings?>?>()
