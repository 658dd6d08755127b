package app.ui

import com.google.gson.reflect.TypeToken

/**
 * Gson type token that keeps the generic ApiResponse3<CardCountInfo> type for deserialization.
 */
class PageLinkTypeToken : TypeToken<ApiResponse3<CardCountInfo>>()
