package com.ixdatro.payco.mealticket.home.model

import android.os.Parcelable
import app.ui.LCQ
import app.ui.QR
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

// 복지포인트 사용 가능 정보
@Parcelize
data class WelfarePointAvailableFeature(
    @SerializedName("availabilityYn") val availabilityYn: String? = "",  // 사용 가능 여부
    @SerializedName("url") val url: String? = null,  // 링크 URL
    @SerializedName("imageUrl") val imageUrl: String? = null,  // 이미지 URL
    @SerializedName("title") val title: String? = null,  // 타이틀
    @SerializedName("serviceName") val serviceName: String? = null,  // 서비스명
    @SerializedName("backgroundColor") val backgroundColor: String? = null,  // 배경 색상
    @SerializedName("loginType") val loginType: String? = null,  // 로그인 타입
    @SerializedName("linkType") val linkType: String? = null  // 링크 타입
) : Parcelable {
    fun isAvailable() = availabilityYn == LCQ.VR("", (QR.lR() xor 0x71fe).toShort())
}
