/*
 * Gson-mapped payload holding an optional company list and message text, each null when absent.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class CompanyMessage(
    @SerializedName("companyList")
    val companyList: List<MenuItem>? = null,

    @SerializedName("modifyMainMessage")
    val modifyMainMessage: String? = null
)
