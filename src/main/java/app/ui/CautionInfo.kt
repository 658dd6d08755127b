/*
 * Gson-mapped caution title and list of caution lines; either may be null.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class CautionInfo(
    @SerializedName("cautionTitle")
    val cautionTitle: String?,

    @SerializedName("cautions")
    val cautions: List<String>?
)
