package app.ui

import com.milevo.payapp.menu.targetcoupon.TargetCouponBadgeType

// when 분기용: TargetCouponBadgeType 의 ordinal 을 분기 번호로 바꾸는 표
object BadgeTypeSwitchMap2 {

    @JvmField
    val `$SwitchMap$com$milevo$payapp$menu$targetcoupon$TargetCouponBadgeType`: IntArray

    init {
        val map = IntArray(TargetCouponBadgeType.values().size)
        // 해당 상수가 없는 enum 버전이면 건너뜀
        try {
            map[TargetCouponBadgeType.NEW.ordinal] = 1
        } catch (e: NoSuchFieldError) {
        }
        try {
            map[TargetCouponBadgeType.HOT.ordinal] = 2
        } catch (e: NoSuchFieldError) {
        }
        try {
            map[TargetCouponBadgeType.HOTANDNEW.ordinal] = 3
        } catch (e: NoSuchFieldError) {
        }
        `$SwitchMap$com$milevo$payapp$menu$targetcoupon$TargetCouponBadgeType` = map
    }
}
