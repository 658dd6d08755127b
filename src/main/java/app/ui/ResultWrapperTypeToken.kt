package app.ui

import com.google.gson.reflect.TypeToken

/**
 * Type token for ShopInfo GSON deserialization
 */
class ResultWrapperTypeToken : TypeToken<ApiResponse<ShopInfo>>()
