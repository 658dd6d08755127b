package app.ui

import com.google.gson.reflect.TypeToken

/**
 * ApiResponse18 타입을 위한 TypeToken 구현 클래스
 */
internal class ApiResponseTypeToken : TypeToken<ApiResponse18>()
