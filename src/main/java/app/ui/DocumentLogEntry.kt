/*
 * Holds one history record that Gson reads from JSON; every field is nullable, so any key missing
 * from the JSON leaves that field null.
 */
package app.ui

import com.google.gson.annotations.SerializedName

/**
 * The view type given to BaseItem is the ordinal of HISTORY, so reordering that enum changes the
 * number these entries report to the adapter.
 */
data class DocumentLogEntry(
    @SerializedName("title")
    val title: String? = null,

    @SerializedName("issuedInstitution")
    val issuedInstitution: String? = null,

    @SerializedName("issuedDate")
    val issuedDate: String? = null,

    @SerializedName("documentLogType")
    val documentLogType: String? = null,

    @SerializedName("receiveInstitution")
    val receiveInstitution: String? = null,

    @SerializedName("paymentAmount")
    val paymentAmount: String? = null,

    @SerializedName("paymentReferenceKey")
    val paymentReferenceKey: String? = null,

    @SerializedName("buttonInfo")
    val buttonInfo: LabeledUrl? = null
) : BaseItem(HistoryAdapter.ViewType.HISTORY.ordinal)
