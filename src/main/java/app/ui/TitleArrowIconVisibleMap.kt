/*
 * Builds an int table once, when the object initializes; code that branches on
 * TitleArrowIconVisible can index it by ordinal to get a branch number.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.collection.TitleCouponCollectionBase

/**
 * TitleArrowIconVisible 값의 ordinal 을 when 분기 번호로 매핑한다.
 */
object TitleArrowIconVisibleMap {
    /**
     * The array has one slot per enum value, so every ordinal is a valid index, and any slot not
     * set below stays 0.
     */
    @JvmField
    val `$SwitchMap$com$milevo$payapp$menu$main$v5$services$coupon$subview$home$collections$collection$TitleCouponCollectionBase$TitleArrowIconVisible`: IntArray =
        IntArray(TitleCouponCollectionBase.TitleArrowIconVisible.values().size).also { map ->
            try {
                map[TitleCouponCollectionBase.TitleArrowIconVisible.NONE.ordinal] = 1
            } catch (e: NoSuchFieldError) {
            }
            // Each assignment has its own try, so a constant that throws NoSuchFieldError leaves
            // only its own slot at 0 and the other slots are still filled.
            try {
                map[TitleCouponCollectionBase.TitleArrowIconVisible.FIRST.ordinal] = 2
            } catch (e: NoSuchFieldError) {
            }
            try {
                map[TitleCouponCollectionBase.TitleArrowIconVisible.SECOND.ordinal] = 3
            } catch (e: NoSuchFieldError) {
            }
        }
}
