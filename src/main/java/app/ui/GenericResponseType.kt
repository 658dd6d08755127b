package app.ui

import com.google.gson.reflect.TypeToken

/**
 * 기본 응답 타입 정의
 */
internal class GenericResponseType : TypeToken<ApiPayload<*>>()
