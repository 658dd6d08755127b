package app.ui

import com.google.gson.annotations.SerializedName

/**
 * 배너 그룹 UI 아이템
 *
 * - **banner**: 배너 정보 ([PopupLink])
 * - **itemList**: [ItemAction] 목록
 * - **name**: 배너 그룹 이름
 */
data class BannerGroup(
    @SerializedName("banner") val banner: PopupLink?,     // 배너 정보
    @SerializedName("itemList") val itemList: List<ItemAction>?, // 배너 내 아이템 리스트
    @SerializedName("name") val name: String             // 배너 그룹 이름
)
