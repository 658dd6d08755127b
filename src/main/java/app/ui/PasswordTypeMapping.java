/*
 * Lookup table that turns a WelfarePointCardCommonPasswordActivity.PasswordType into a small case
 * number for switch statements. The array is indexed by ordinal. The static block writes 1 through
 * 8 for AUTH, REGIST, MODIFY, MODIFY_NEW, NEW, REGIST_RE_ENTRY, NEW_RE_INPUT and
 * MODIFY_NEW_RE_INPUT; any other constant keeps the default 0.
 */
package app.ui;

import com.milevo.payapp.menu.welfarepoint.card.password.WelfarePointCardCommonPasswordActivity;

public class PasswordTypeMapping {
    /**
     * The array is sized from values().length at class load, so every enum constant has a slot,
     * holding 0 unless an assignment below fills it.
     */
    public static final int[] $SwitchMap$com$milevo$payapp$menu$welfarepoint$card$password$WelfarePointCardCommonPasswordActivity$PasswordType = new int[WelfarePointCardCommonPasswordActivity.PasswordType.values().length];

    static {
        // Each assignment sits in its own try, so if a constant named here is absent from the enum
        // at run time, the NoSuchFieldError is swallowed and only that entry is skipped rather
        // than failing static initialisation. With MODIFY missing, for example, the other seven
        // slots are still filled.
        try {
            $SwitchMap$com$milevo$payapp$menu$welfarepoint$card$password$WelfarePointCardCommonPasswordActivity$PasswordType[WelfarePointCardCommonPasswordActivity.PasswordType.AUTH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$menu$welfarepoint$card$password$WelfarePointCardCommonPasswordActivity$PasswordType[WelfarePointCardCommonPasswordActivity.PasswordType.REGIST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$menu$welfarepoint$card$password$WelfarePointCardCommonPasswordActivity$PasswordType[WelfarePointCardCommonPasswordActivity.PasswordType.MODIFY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$menu$welfarepoint$card$password$WelfarePointCardCommonPasswordActivity$PasswordType[WelfarePointCardCommonPasswordActivity.PasswordType.MODIFY_NEW.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$menu$welfarepoint$card$password$WelfarePointCardCommonPasswordActivity$PasswordType[WelfarePointCardCommonPasswordActivity.PasswordType.NEW.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$menu$welfarepoint$card$password$WelfarePointCardCommonPasswordActivity$PasswordType[WelfarePointCardCommonPasswordActivity.PasswordType.REGIST_RE_ENTRY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$menu$welfarepoint$card$password$WelfarePointCardCommonPasswordActivity$PasswordType[WelfarePointCardCommonPasswordActivity.PasswordType.NEW_RE_INPUT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$menu$welfarepoint$card$password$WelfarePointCardCommonPasswordActivity$PasswordType[WelfarePointCardCommonPasswordActivity.PasswordType.MODIFY_NEW_RE_INPUT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
    }
}
