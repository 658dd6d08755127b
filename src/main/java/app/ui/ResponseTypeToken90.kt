package app.ui

import com.google.gson.reflect.TypeToken

/**
 * `ApiResponse3<MessageListResponse>` 제네릭 타입 정보를 유지하기 위한 `TypeToken` 구현.
 */
class ResponseTypeToken90 : TypeToken<ApiResponse3<MessageListResponse>>()
