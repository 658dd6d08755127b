package app.ui

import com.google.gson.reflect.TypeToken

/**
 * Gson [TypeToken] subclass that captures the full generic response type at runtime.
 */
class PagedResponseType : TypeToken<ApiResponse3<ItemModel2>>()
