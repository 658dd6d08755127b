package app.ui

import com.google.gson.reflect.TypeToken

/**
 * API response type token
 */
class ApiResponseTypeToken5 : TypeToken<PointApiResponse>()
