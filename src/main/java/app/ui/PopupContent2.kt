package app.ui

import com.google.gson.annotations.SerializedName

/**
 * POP-UP 데이터
 *
 * @property title Popup Header
 * @property notificationImageUrl 알림 이미지 Url
 * @property contents Popup Body
 * @property centerContents Popup Text 상세
 * @property action  Popup Button
 */
internal data class PopupContent2(
    @SerializedName("centerContents") val centerContents: DocumentAreas?,
    @SerializedName("contents") val contents: NoticeButtonInfo?,
    @SerializedName("notificationImageUrl") val notificationImageUrl: String?,
    @SerializedName("title") val title: String,
    @SerializedName("action") var action: ResidentNumberType?
)
