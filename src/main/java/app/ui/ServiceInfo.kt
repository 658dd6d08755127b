/*
 * Holds one service entry read by Gson; every field is nullable, so a key missing from the JSON
 * leaves that field null.
 */
package app.ui

import com.google.gson.annotations.SerializedName

/**
 * 서비스 내역을 정의하는 데이터 클래스
 */
data class ServiceInfo(

    @SerializedName("serviceSeq")
    val serviceSeq: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("detailList")
    val detailList: List<String>?
) {
    companion object {
        const val DEFAULT_SIZE = 8
    }
}
