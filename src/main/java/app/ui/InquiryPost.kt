package app.ui

import com.google.gson.annotations.SerializedName

/**
 * 1:1문의 글쓰기 data
 */
data class InquiryPost @JvmOverloads constructor(
    @SerializedName("title")
    val title: String = "",
    @SerializedName("content")
    val content: String = ""
)
