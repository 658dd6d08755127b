package app.ui

import com.google.gson.annotations.SerializedName

// Gson model holding a list of notices
data class NoticeList(
    @SerializedName("notices") var notices: List<InquiryPost> = emptyList(),
) {
    fun isEmpty(): Boolean {
        return notices.isEmpty()
    }
}
