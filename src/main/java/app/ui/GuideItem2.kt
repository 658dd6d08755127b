/*
 * Gson maps each JSON field by its SerializedName. The guideText and isPointBoldYn fields are
 * nullable, so they may arrive as null.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class GuideItem2(@SerializedName("key") val key: String,
                      @SerializedName("value") val value: String,
                      @SerializedName("guideText") val guideText: String?,
                      @SerializedName("isPointBoldYn") val isPointBoldYn: String?)
