package app.ui

import com.google.gson.reflect.TypeToken

/**
 * TypeToken for ApiResponse3<Any>
 */
class ResultTypeToken3 : TypeToken<ApiResponse3<Any>>()
