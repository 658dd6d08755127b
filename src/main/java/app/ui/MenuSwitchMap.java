package app.ui;

public class MenuSwitchMap {

    public static final int[] $SwitchMap$cq$HomeMenu$MENU = new int[HomeMenu.MENU.values().length];

    static {
        try {
            $SwitchMap$cq$HomeMenu$MENU[HomeMenu.MENU.COUPON.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cq$HomeMenu$MENU[HomeMenu.MENU.LIFE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cq$HomeMenu$MENU[HomeMenu.MENU.FINANCE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cq$HomeMenu$MENU[HomeMenu.MENU.MORE_SERVICE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cq$HomeMenu$MENU[HomeMenu.MENU.PAYMENT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cq$HomeMenu$MENU[HomeMenu.MENU.POINT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cq$HomeMenu$MENU[HomeMenu.MENU.CAMPUS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cq$HomeMenu$MENU[HomeMenu.MENU.BIZ_WELFARE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
    }

}
