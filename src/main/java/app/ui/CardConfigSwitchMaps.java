/*
 * Lookup tables that turn constants of CardAuthState.TYPE and MyCardConfigureActivity.STATUS into
 * fixed small numbers, so a switch can branch on a stable int rather than on the ordinal. Each
 * table is indexed by ordinal and sized by its enum's values() count. Both are filled once when
 * the class loads.
 */
package app.ui;

import com.milevo.payapp.menu.point.card.configuration.MyCardConfigureActivity;

public class CardConfigSwitchMaps {
    /**
     * For example, the slot at NO_AUTH_NO_CARD's ordinal holds 1 and the slot at
     * AUTH_NO_OVERSEAS_CARD's holds 6; any constant not listed stays 0.
     */
    public static final int[] $SwitchMap$app$ui$CardAuthState$TYPE = new int[CardAuthState.TYPE.values().length];
    public static final int[] $SwitchMap$com$milevo$payapp$menu$point$card$configuration$MyCardConfigureActivity$STATUS;

    static {
        try {
            // Each store sits in its own try, so a constant missing from the enum at run time
            // raises NoSuchFieldError for that entry only. Its slot stays 0 while the others still
            // fill.
            $SwitchMap$app$ui$CardAuthState$TYPE[CardAuthState.TYPE.NO_AUTH_NO_CARD.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) { }
        try {
            $SwitchMap$app$ui$CardAuthState$TYPE[CardAuthState.TYPE.AUTH_OVERSEAS_NO_CARD.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) { }
        try {
            $SwitchMap$app$ui$CardAuthState$TYPE[CardAuthState.TYPE.AUTH_NO_OVERSEAS_NO_CARD.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) { }
        try {
            $SwitchMap$app$ui$CardAuthState$TYPE[CardAuthState.TYPE.NO_AUTH_CARD.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) { }
        try {
            $SwitchMap$app$ui$CardAuthState$TYPE[CardAuthState.TYPE.AUTH_OVERSEAS_CARD.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) { }
        try {
            $SwitchMap$app$ui$CardAuthState$TYPE[CardAuthState.TYPE.AUTH_NO_OVERSEAS_CARD.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) { }
        // Allocated inside the static block because the final field is assigned here and not at
        // its declaration; APPLICABLE maps to 1 and so on through USE at 7.
        $SwitchMap$com$milevo$payapp$menu$point$card$configuration$MyCardConfigureActivity$STATUS = new int[MyCardConfigureActivity.STATUS.values().length];
        try {
            $SwitchMap$com$milevo$payapp$menu$point$card$configuration$MyCardConfigureActivity$STATUS[MyCardConfigureActivity.STATUS.APPLICABLE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) { }
        try {
            $SwitchMap$com$milevo$payapp$menu$point$card$configuration$MyCardConfigureActivity$STATUS[MyCardConfigureActivity.STATUS.LOST.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) { }
        try {
            $SwitchMap$com$milevo$payapp$menu$point$card$configuration$MyCardConfigureActivity$STATUS[MyCardConfigureActivity.STATUS.CAN_REISSUE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) { }
        try {
            $SwitchMap$com$milevo$payapp$menu$point$card$configuration$MyCardConfigureActivity$STATUS[MyCardConfigureActivity.STATUS.NEED_REFRESH.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) { }
        try {
            $SwitchMap$com$milevo$payapp$menu$point$card$configuration$MyCardConfigureActivity$STATUS[MyCardConfigureActivity.STATUS.NEED_REGISTER.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) { }
        try {
            $SwitchMap$com$milevo$payapp$menu$point$card$configuration$MyCardConfigureActivity$STATUS[MyCardConfigureActivity.STATUS.ON_APPLICATION.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) { }
        try {
            $SwitchMap$com$milevo$payapp$menu$point$card$configuration$MyCardConfigureActivity$STATUS[MyCardConfigureActivity.STATUS.USE.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) { }
    }
}
