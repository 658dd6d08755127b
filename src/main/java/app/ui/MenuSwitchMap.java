/*
 * Lookup table that maps each MenuType.MENU constant's ordinal to a small case number from 1 to 8,
 * so code switching on a menu can use a stable int. Entries for constants not listed here stay 0.
 */
package app.ui;

public class MenuSwitchMap {

    /**
     * Sized by the enum's current constant count, so every ordinal is a valid index.
     */
    public static final int[] $SwitchMap$cq$HomeMenu$MENU = new int[MenuType.MENU.values().length];

    static {
        // Each assignment has its own try: if a constant no longer exists at run time, the
        // NoSuchFieldError is swallowed, that slot stays 0 and the other slots are still filled.
        try {
            $SwitchMap$cq$HomeMenu$MENU[MenuType.MENU.COUPON.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cq$HomeMenu$MENU[MenuType.MENU.LIFE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cq$HomeMenu$MENU[MenuType.MENU.FINANCE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cq$HomeMenu$MENU[MenuType.MENU.MORE_SERVICE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cq$HomeMenu$MENU[MenuType.MENU.PAYMENT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cq$HomeMenu$MENU[MenuType.MENU.POINT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cq$HomeMenu$MENU[MenuType.MENU.CAMPUS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cq$HomeMenu$MENU[MenuType.MENU.BIZ_WELFARE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
    }

}
