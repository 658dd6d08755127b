/*
 * Builds a lookup table from MenuType.MENU constants to the case numbers 1 to 8, indexed by each
 * constant's ordinal, so a switch over a menu value can work with these fixed numbers instead of
 * ordinals.
 */
package app.ui;

public class MenuOrdinalMap {
    // Maps MENU constants to switch case indexes.
    public static final int[] $SwitchMap$cq$MainMenuTab$MENU = new int[MenuType.MENU.values().length];

    static {
        // Each assignment sits in its own try, so a constant missing at run time throws
        // NoSuchFieldError only for that entry, leaving its slot at 0 while the rest are still
        // filled.
        try {
            $SwitchMap$cq$MainMenuTab$MENU[MenuType.MENU.LIFE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cq$MainMenuTab$MENU[MenuType.MENU.FINANCE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cq$MainMenuTab$MENU[MenuType.MENU.PAYMENT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cq$MainMenuTab$MENU[MenuType.MENU.POINT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cq$MainMenuTab$MENU[MenuType.MENU.CAMPUS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cq$MainMenuTab$MENU[MenuType.MENU.COUPON.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cq$MainMenuTab$MENU[MenuType.MENU.MORE_SERVICE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cq$MainMenuTab$MENU[MenuType.MENU.BIZ_WELFARE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
    }
}
