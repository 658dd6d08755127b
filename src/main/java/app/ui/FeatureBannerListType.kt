package app.ui

import com.google.gson.reflect.TypeToken
import com.ixdatro.payco.entity.banner.FeatureBanner

/**
 * Describes the full generic response type of a nullable list of nullable banners for Gson
 * deserialization.
 */
class FeatureBannerListType : TypeToken<ApiResponse3<List<FeatureBanner?>?>?>()
