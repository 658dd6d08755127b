package app.ui

import com.milevo.payapp.menu.coupon.renewal.types.CouponType

object CouponTypeParser {
    /**
     * @param tempcode 쿠폰 타입 코드
     * @return CouponType 입력된 코드와 일치하는 쿠폰 타입을 반환한다. 일치하는 타입이 없을경우 NONE 타입을 반환한다.
     */
    fun fromCode(tempcode: String): CouponType {
        val types = CouponType.entries.toTypedArray()
        types.forEach {  couponType ->
            if (couponType.code == tempcode) {
                return couponType
            }
        }
        return CouponType.NONE
    }
}
