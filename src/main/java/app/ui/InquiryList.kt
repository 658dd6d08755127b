/*
 * Wraps the inquiries read from the JSON key questionList; the list is nullable and defaults to
 * empty.
 */
package app.ui

import com.google.gson.annotations.SerializedName
import com.milevo.payapp.model.support.inquiry.Inquiry

data class InquiryList(
    @SerializedName("questionList")
    val questionList: List<Inquiry>? = ArrayList()
)
