/*
 * Captures ApiResponse2<FeatureBanner2> as a Gson type token for generic deserialization.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class ReportTypeToken : TypeToken<ApiResponse2<FeatureBanner2>>()
