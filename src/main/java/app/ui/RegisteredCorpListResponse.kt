/*
 * Gson body for the registered corp list; null if the key is absent.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class RegisteredCorpListResponse(
    @SerializedName("registeredCorpList")
    val registeredCorpList: List<InvoiceSummary>?,
)
