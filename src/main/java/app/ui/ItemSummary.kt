package app.ui

import com.google.gson.annotations.SerializedName

/**
 * 설명 목록과 제목을 담는 데이터 클래스.
 */
public data class ItemSummary(
    @SerializedName("descList") val descList: List<String>?,
    @SerializedName("title") val title: String?,
)
