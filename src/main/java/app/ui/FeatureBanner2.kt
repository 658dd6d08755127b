/*
 * Gson-mapped response holding a cdd flag, a return code and an optional auth URL.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class FeatureBanner2(
    @SerializedName("cdd")
    val cdd: Boolean,

    @SerializedName("appReturnCode")
    val appReturnCode: Int,

    @SerializedName("cddAuthUrl")
    val cddAuthUrl: String?
)
