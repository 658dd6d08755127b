/*
 * Maps enum constants to dense case numbers starting at 1, one int array per enum, indexed by each
 * constant's ordinal. Arrays are sized from values().length when the class loads, and any ordinal
 * not listed keeps 0, which a switch over these numbers treats as its default. Each assignment
 * sits in its own try so that a constant missing from the enum at runtime, raising
 * NoSuchFieldError, leaves its slot at 0 while the remaining entries and the class still load.
 */
package app.ui;

import com.milevo.payapp.model.cms.DynamicMenuAppMenuType;
import com.milevo.payapp.model.cms.DynamicMenuType;

public class MenuTypeSwitchMap {
    /**
     * Only MainPayco receives a number (1); every other Where constant maps to 0.
     */
    public static final int[] $SwitchMap$app$ui$DynamicMenuLauncher$Where = new int[DynamicMenuLauncher.Where.values().length];
    public static final int[] $SwitchMap$com$milevo$payapp$model$cms$DynamicMenuAppMenuType;
    public static final int[] $SwitchMap$com$milevo$payapp$model$cms$DynamicMenuType;

    static {
        // Catching NoSuchFieldError per entry keeps one absent constant from aborting the whole
        // initializer.
        try {
            $SwitchMap$app$ui$DynamicMenuLauncher$Where[DynamicMenuLauncher.Where.MainPayco.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        // Numbers follow list order, not ordinals: MEMBERSHIP_MAIN gets 1 whatever its position in
        // the enum.
        $SwitchMap$com$milevo$payapp$model$cms$DynamicMenuAppMenuType = new int[DynamicMenuAppMenuType.values().length];
        try {
            $SwitchMap$com$milevo$payapp$model$cms$DynamicMenuAppMenuType[DynamicMenuAppMenuType.MEMBERSHIP_MAIN.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$milevo$payapp$model$cms$DynamicMenuAppMenuType[DynamicMenuAppMenuType.SCBANK_MAIN.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$milevo$payapp$model$cms$DynamicMenuAppMenuType[DynamicMenuAppMenuType.POINT_EXCHANGE_MAIN.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$milevo$payapp$model$cms$DynamicMenuAppMenuType[DynamicMenuAppMenuType.PINCODE_REGISTER_MAIN.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$milevo$payapp$model$cms$DynamicMenuAppMenuType[DynamicMenuAppMenuType.FINGERPRINT_USE_MAIN.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$milevo$payapp$model$cms$DynamicMenuAppMenuType[DynamicMenuAppMenuType.POINT_MAIN.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$milevo$payapp$model$cms$DynamicMenuAppMenuType[DynamicMenuAppMenuType.POINT_CHARGE.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$milevo$payapp$model$cms$DynamicMenuAppMenuType[DynamicMenuAppMenuType.MYWALLET_MAIN.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$milevo$payapp$model$cms$DynamicMenuAppMenuType[DynamicMenuAppMenuType.SENDMONEY_MAIN.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$milevo$payapp$model$cms$DynamicMenuAppMenuType[DynamicMenuAppMenuType.ORDERSHEET_MAIN.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$milevo$payapp$model$cms$DynamicMenuAppMenuType[DynamicMenuAppMenuType.QRCODE_MAIN.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$milevo$payapp$model$cms$DynamicMenuAppMenuType[DynamicMenuAppMenuType.TMONEY_MAIN.ordinal()] = 12;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$milevo$payapp$model$cms$DynamicMenuAppMenuType[DynamicMenuAppMenuType.STORE_MAIN.ordinal()] = 13;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$milevo$payapp$model$cms$DynamicMenuAppMenuType[DynamicMenuAppMenuType.GIFT_SHOP_HOME.ordinal()] = 14;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$milevo$payapp$model$cms$DynamicMenuAppMenuType[DynamicMenuAppMenuType.INQUIRY.ordinal()] = 15;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$milevo$payapp$model$cms$DynamicMenuAppMenuType[DynamicMenuAppMenuType.MYCOUPON_MAIN.ordinal()] = 16;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$milevo$payapp$model$cms$DynamicMenuAppMenuType[DynamicMenuAppMenuType.BIZ_CODE_REGISTER_MAIN.ordinal()] = 17;
        } catch (NoSuchFieldError ignored) {}
        try {
            // NONE gets its own number, 18, so it is handled apart from unlisted constants, which
            // stay 0.
            $SwitchMap$com$milevo$payapp$model$cms$DynamicMenuAppMenuType[DynamicMenuAppMenuType.NONE.ordinal()] = 18;
        } catch (NoSuchFieldError ignored) {}
        // Eight constants are listed, numbered 1 through 8; EX_WEBVIEW, for example, maps to 4
        // regardless of its ordinal.
        $SwitchMap$com$milevo$payapp$model$cms$DynamicMenuType = new int[DynamicMenuType.values().length];
        try {
            $SwitchMap$com$milevo$payapp$model$cms$DynamicMenuType[DynamicMenuType.APP_MENU.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$milevo$payapp$model$cms$DynamicMenuType[DynamicMenuType.INAPP_WEBVIEW.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$milevo$payapp$model$cms$DynamicMenuType[DynamicMenuType.INAPP_WEBVIEW_NAVI.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$milevo$payapp$model$cms$DynamicMenuType[DynamicMenuType.EX_WEBVIEW.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$milevo$payapp$model$cms$DynamicMenuType[DynamicMenuType.EVENT_DETAIL.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$milevo$payapp$model$cms$DynamicMenuType[DynamicMenuType.BRANDBANNER_DETAIL.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$milevo$payapp$model$cms$DynamicMenuType[DynamicMenuType.APP_CUSTOM.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$milevo$payapp$model$cms$DynamicMenuType[DynamicMenuType.NONE.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
    }
}
