/*
 * Gives each CouponType constant a fixed small number from 1 to 10, so callers can switch on a
 * stable int rather than on ordinals, which follow the enum's declaration order. The array is
 * sized from CouponType.values().length and filled once, in the static initializer.
 */
package app.ui;

import com.milevo.payapp.menu.coupon.renewal.types.CouponType;

public class CouponTypeSwitchMap2 {
    /**
     * The array is indexed by ordinal, and any slot not assigned below keeps Java's default of 0.
     * For example, GIFT's slot holds 7 wherever GIFT sits in the enum.
     */
    public static final int[] $SwitchMap$com$milevo$payapp$menu$coupon$renewal$types$CouponType = new int[CouponType.values().length];

    static {
        // Each assignment has its own guard, so if a constant is absent at runtime, only its
        // NoSuchFieldError is swallowed. Its slot stays 0 while the remaining entries are still
        // filled.
        try {
            $SwitchMap$com$milevo$payapp$menu$coupon$renewal$types$CouponType[CouponType.CREDIT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$menu$coupon$renewal$types$CouponType[CouponType.STORE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$menu$coupon$renewal$types$CouponType[CouponType.PAYCO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$menu$coupon$renewal$types$CouponType[CouponType.BONUS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$menu$coupon$renewal$types$CouponType[CouponType.PROMOTION.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$menu$coupon$renewal$types$CouponType[CouponType.OFF100.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$menu$coupon$renewal$types$CouponType[CouponType.GIFT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$menu$coupon$renewal$types$CouponType[CouponType.M_BONUS.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$menu$coupon$renewal$types$CouponType[CouponType.M_PROMOTION.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$menu$coupon$renewal$types$CouponType[CouponType.MEAL_TICKET.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
    }
}
