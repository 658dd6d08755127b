package app.ui

import com.google.gson.reflect.TypeToken
import com.ixdatro.payco.entity.banner.FeatureBanner

// Token class for type-safe handling of ApiResponse3<List<FeatureBanner>>
class FeatureBannerTypeToken : TypeToken<ApiResponse3<List<FeatureBanner>>>()
