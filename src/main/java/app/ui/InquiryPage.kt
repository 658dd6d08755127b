/*
 * Holds one page of inquiry results read through Gson: notice and ticket lists, either of which
 * may be null, plus the page number and whether another page follows.
 */
package app.ui

import com.google.gson.annotations.SerializedName
import com.milevo.payapp.model.support.inquiry.Inquiry

data class InquiryPage(
    @SerializedName("notices") val notices: List<Inquiry>?,
    @SerializedName("tickets") val tickets: List<TicketItem>?,
    @SerializedName("currentPage") val currentPage: Int,
    @SerializedName("hasNext") val hasNext: Boolean
)
