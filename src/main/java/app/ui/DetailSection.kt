package app.ui

import com.google.gson.annotations.SerializedName
import com.milevo.payapp.menu.fitloan.model.KeyValue

/**
 * 상세 섹션 데이터.
 */
data class DetailSection(
    @SerializedName("title")
    val title: String?,
    
    @SerializedName("detailList")
    val detailList: List<KeyValue>?
)
