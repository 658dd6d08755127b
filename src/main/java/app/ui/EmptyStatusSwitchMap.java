/*
 * Holds a lookup table that maps each EmptyFactoryView.EmptyStatus constant's ordinal to a fixed
 * case number from 1 to 17. A switch can then use these case numbers, which stay the same however
 * the enum orders its constants. The table is filled once, in a static initializer, when the class
 * first loads. Each slot is set separately, so a constant that cannot be resolved leaves only its
 * own slot at zero.
 */
package app.ui;

import com.milevo.payapp.menu.sendmoney.widget.EmptyFactoryView;

public class EmptyStatusSwitchMap {
    /**
     * Sized to the enum's constant count, so every ordinal has a slot. Java zero-fills new int
     * arrays, so a slot reads 0 until its assignment below succeeds, and 0 is not among the case
     * numbers 1 to 17.
     */
    public static final int[] $SwitchMap$com$milevo$payapp$menu$sendmoney$widget$EmptyFactoryView$EmptyStatus = new int[EmptyFactoryView.EmptyStatus.values().length];

    static {
        // Referring to a constant that the loaded enum lacks throws NoSuchFieldError. Catching it
        // leaves that one slot at 0 and lets the remaining assignments run, instead of failing the
        // class's static initialization.
        try {
            // Whatever ordinal FULL_LOADING has, its slot gets 1. If FULL_LOADING were ordinal 3,
            // the lookup of index 3 would return 1.
            $SwitchMap$com$milevo$payapp$menu$sendmoney$widget$EmptyFactoryView$EmptyStatus[EmptyFactoryView.EmptyStatus.FULL_LOADING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$menu$sendmoney$widget$EmptyFactoryView$EmptyStatus[EmptyFactoryView.EmptyStatus.NETWORK_ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$menu$sendmoney$widget$EmptyFactoryView$EmptyStatus[EmptyFactoryView.EmptyStatus.SERVER_ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$menu$sendmoney$widget$EmptyFactoryView$EmptyStatus[EmptyFactoryView.EmptyStatus.GONE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$menu$sendmoney$widget$EmptyFactoryView$EmptyStatus[EmptyFactoryView.EmptyStatus.NEEDED_PHONE_CERTI.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$menu$sendmoney$widget$EmptyFactoryView$EmptyStatus[EmptyFactoryView.EmptyStatus.PHONE_CERTI_ERROR.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$menu$sendmoney$widget$EmptyFactoryView$EmptyStatus[EmptyFactoryView.EmptyStatus.NO_DATA.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$menu$sendmoney$widget$EmptyFactoryView$EmptyStatus[EmptyFactoryView.EmptyStatus.CHARACTER_TITLE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$menu$sendmoney$widget$EmptyFactoryView$EmptyStatus[EmptyFactoryView.EmptyStatus.NO_DATA_RECENT_TRANSFER.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$menu$sendmoney$widget$EmptyFactoryView$EmptyStatus[EmptyFactoryView.EmptyStatus.NEEDED_ACCOUNT_ADD.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$menu$sendmoney$widget$EmptyFactoryView$EmptyStatus[EmptyFactoryView.EmptyStatus.GPS_OFF_ERROR.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$menu$sendmoney$widget$EmptyFactoryView$EmptyStatus[EmptyFactoryView.EmptyStatus.NO_DATA_FAVORITE_ACCOUNT.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$menu$sendmoney$widget$EmptyFactoryView$EmptyStatus[EmptyFactoryView.EmptyStatus.NO_DATA_SIMPLE_TEXT.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$menu$sendmoney$widget$EmptyFactoryView$EmptyStatus[EmptyFactoryView.EmptyStatus.DUTCH_PAY_MAX_CNT_ERROR.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$menu$sendmoney$widget$EmptyFactoryView$EmptyStatus[EmptyFactoryView.EmptyStatus.TARGET_COUPON_LOCATION_ERROR.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$menu$sendmoney$widget$EmptyFactoryView$EmptyStatus[EmptyFactoryView.EmptyStatus.API_ERROR.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            // Last entry: UNKNOWN_ERROR gets 17, the highest case number in the table.
            $SwitchMap$com$milevo$payapp$menu$sendmoney$widget$EmptyFactoryView$EmptyStatus[EmptyFactoryView.EmptyStatus.UNKNOWN_ERROR.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
    }
}
