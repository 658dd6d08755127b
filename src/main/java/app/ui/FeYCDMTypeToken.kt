package app.ui

import com.google.gson.reflect.TypeToken

/**
 * ApiResponse3<MealTicketHomeData> 형태의 JSON 파싱에 사용하는 타입 토큰
 */
class MealTicketHomeResponseTypeToken : TypeToken<ApiResponse3<MealTicketHomeData>>()
