/*
 * Lets Gson keep the generic type ApiResponse2<CommonPopupFeatureBanner> at runtime.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.model.common.banner.featurebanner.CommonPopupFeatureBanner

class FeatureBannerResultTypeToken : TypeToken<ApiResponse2<CommonPopupFeatureBanner>>()
