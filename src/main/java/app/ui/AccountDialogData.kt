/*
 * Holds account dialog data parsed by Gson; SerializedName ties each field to its JSON key, all
 * nullable.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class AccountDialogData(
    @SerializedName("addAccount")
    val addAccount: ButtonGuide?,
    @SerializedName("btnName")
    val btnName: String?,
    @SerializedName("manageAccount")
    val manageAccount: RefundGuide?,
    @SerializedName("title")
    val title: String?
)
