package app.ui

import com.google.gson.reflect.TypeToken

/**
 * API response type token for collection list
 */
class PointBannerListTypeToken : TypeToken<ApiResponse2<CollectionListResponse>>()
