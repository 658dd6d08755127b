package app.ui

import com.google.gson.annotations.SerializedName

/**
 * 주소 정보
 */
data class AddressInfo(
    @SerializedName("zipCode") val zipCode: String? = null,    //  우편번호
    @SerializedName("address") val address: String? = null,    // 주소
    @SerializedName("addressDetail") val addressDetail: String? = null    //주소 세부 정보
)
