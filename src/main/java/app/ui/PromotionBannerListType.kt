/*
 * Subclassing TypeToken keeps the generic response type available at runtime for parsing.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class PromotionBannerListType: TypeToken<ApiResponse<List<PromotionBanner2>?>?>()
