/*
 * Captures ApiResponse2 of FeatureBanner2 as a runtime type for Gson deserialization.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class FeatureBannerResponseType : TypeToken<ApiResponse2<FeatureBanner2>>() {
}
