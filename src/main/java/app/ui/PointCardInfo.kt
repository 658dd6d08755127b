/*
 * Models point card data read from JSON by Gson field names, with defaults for any absent field.
 * Derived properties map the raw image type string to a card type and report whether a charge
 * account exists.
 */
package app.ui

import com.milevo.payapp.R
import com.google.gson.annotations.SerializedName
import com.milevo.payapp.menu.main.v5.services.point.widget.point.PointCardType

/**
 * 포인트 카드 정보
 */
data class PointCardInfo(
    @SerializedName("isPointCardUser")
    private val isPointCardUser: Boolean = false,
    @SerializedName("cardImageType")
    private val cardImageType: String = "",
    @SerializedName("cardImageUrl")
    val cardImageUrl: String? = "",
    @SerializedName("point")
    val currentPoint: Long = ZERO.toLong(),
    @SerializedName("chargeAccount")
    val chargeAccount: LinkedAccountInfo? = null
) {
    /**
     * valueOf throws on any string that matches no constant, including the empty default, so an
     * unknown or missing type falls back to NONE.
     */
    val cardType: PointCardType
        get() = try {
            PointCardType.valueOf(cardImageType)
        } catch (e: Exception) {
            PointCardType.NONE
        }
    /**
     * True only when the JSON supplied a charge account object.
     */
    val hasChargeAccount: Boolean
        get() = chargeAccount != null

    /**
     * Exposes the private flag through a method instead of a property.
     */
    fun isPointCardUser(): Boolean {
        return isPointCardUser
    }

    companion object {
        /**
         * Also serves as the default point balance when the JSON has no point.
         */
        const val ZERO = 0

        /**
         * 포인트 카드 발행 상태에 따른 상태 배경 리소스
         */
        @JvmField
        val ISSUED_BACKGROUND_RES: Int = R.drawable.point_info_view_issued_background

        @JvmField
        val NOT_ISSUED_BACKGROUND_RES: Int = R.drawable.point_info_view_not_issued_background
    }
}
