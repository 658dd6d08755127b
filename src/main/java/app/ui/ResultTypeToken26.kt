package app.ui

import com.google.gson.reflect.TypeToken

// Gson type token for ApiResponse3<OrderDetailResponse>.
class ResultTypeToken26 : TypeToken<ApiResponse3<OrderDetailResponse>>()
