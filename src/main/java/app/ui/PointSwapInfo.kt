package app.ui

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PointSwapInfo(
    /** 이슈 타입 코드 */
    @SerializedName("issueType")
    var issueType: String? = null,

    /** 수수료 */
    @SerializedName("fee")
    var fee: Int = 0,

    /** 안내 문구 */
    @SerializedName("notice")
    var notice: String? = null,

    /** 타이틀 */
    @SerializedName("title")
    var title: String? = null,

    /** 표시명 */
    @SerializedName("name")
    var name: String? = null,

    /** 상세 안내 URL */
    @SerializedName("detailUrl")
    var detailUrl: String? = null,

    /** 카드 정보 */
    @SerializedName("cardInfo")
    var cardInfo: CardOrderForm,

    /** 가이드 문구 리스트 */
    @SerializedName("guideList")
    var guideList: List<String>? = null
) : Serializable
