/*
 * Builds two lookup tables that map enum ordinals to small case numbers, so a switch over
 * NoticeActionType or NoticeItem.ViewType can branch on a fixed int. Each table is sized to its
 * enum's constant count when the class loads and is filled once in the static initializer. Slots
 * that are never set stay 0.
 */
package app.ui;

import com.milevo.payapp.menu.alarm.NoticeActionType;

public class EnumSwitchMaps4 {
    /**
     * Indexed by NoticeActionType ordinal; the four banner constants map to 1 through 4.
     */
    public static final int[] $SwitchMap$com$milevo$payapp$menu$alarm$NoticeActionType = new int[NoticeActionType.values().length];
    /**
     * Assigned in the static block after the first table is filled; Default, Order, Sendmoney and
     * Non map to 1 through 4.
     */
    public static final int[] $SwitchMap$app$ui$NoticeItem$ViewType;

    static {
        // Each assignment is guarded, so a constant missing at run time raises NoSuchFieldError,
        // which is swallowed and leaves that slot at 0 rather than failing class initialisation.
        try {
            $SwitchMap$com$milevo$payapp$menu$alarm$NoticeActionType[NoticeActionType.APPEND_BANNER_POINT_0001.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$milevo$payapp$menu$alarm$NoticeActionType[NoticeActionType.APPEND_BANNER_PAYMENT_0001.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$milevo$payapp$menu$alarm$NoticeActionType[NoticeActionType.APPEND_BANNER_PAYMENT_0002.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$milevo$payapp$menu$alarm$NoticeActionType[NoticeActionType.APPEND_BANNER_PAYMENT_0003.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$ui$NoticeItem$ViewType = new int[NoticeItem.ViewType.values().length];
        try {
            $SwitchMap$app$ui$NoticeItem$ViewType[NoticeItem.ViewType.Default.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$ui$NoticeItem$ViewType[NoticeItem.ViewType.Order.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$ui$NoticeItem$ViewType[NoticeItem.ViewType.Sendmoney.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$ui$NoticeItem$ViewType[NoticeItem.ViewType.Non.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
