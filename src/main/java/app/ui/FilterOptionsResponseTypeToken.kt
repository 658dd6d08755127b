package app.ui

import com.google.gson.reflect.TypeToken

/**
 * TypeToken subclass for Gson deserialization of an [ApiResponse] of [FilterOptions].
 */
class FilterOptionsResponseTypeToken : TypeToken<ApiResponse<FilterOptions>>()
