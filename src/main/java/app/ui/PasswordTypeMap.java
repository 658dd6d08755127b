/*
 * Maps each PasswordType constant's ordinal to a fixed small number, so switch code can branch on
 * a stable value even if the enum's declaration order changes. The array is sized by
 * values().length. AUTH through MODIFY_NEW_RE_INPUT get 1 to 8 in the order below, and any ordinal
 * not assigned keeps Java's default of 0.
 */
package app.ui;

import com.milevo.payapp.menu.point.card.password.PaycoPointCardCommonPasswordActivity;

// Ordinal lookup table for switches over PasswordType.
public class PasswordTypeMap {
    public static final int[] $SwitchMap$com$milevo$payapp$menu$point$card$password$PaycoPointCardCommonPasswordActivity$PasswordType = new int[PaycoPointCardCommonPasswordActivity.PasswordType.values().length];

    static {
        // Each assignment sits in its own try. If a constant is missing from the enum at run time,
        // NoSuchFieldError hits only that entry: the error is swallowed, its slot stays 0, and the
        // remaining entries still fill in.
        try {
            $SwitchMap$com$milevo$payapp$menu$point$card$password$PaycoPointCardCommonPasswordActivity$PasswordType[PaycoPointCardCommonPasswordActivity.PasswordType.AUTH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$menu$point$card$password$PaycoPointCardCommonPasswordActivity$PasswordType[PaycoPointCardCommonPasswordActivity.PasswordType.REGIST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$menu$point$card$password$PaycoPointCardCommonPasswordActivity$PasswordType[PaycoPointCardCommonPasswordActivity.PasswordType.MODIFY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$menu$point$card$password$PaycoPointCardCommonPasswordActivity$PasswordType[PaycoPointCardCommonPasswordActivity.PasswordType.MODIFY_NEW.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$menu$point$card$password$PaycoPointCardCommonPasswordActivity$PasswordType[PaycoPointCardCommonPasswordActivity.PasswordType.NEW.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$menu$point$card$password$PaycoPointCardCommonPasswordActivity$PasswordType[PaycoPointCardCommonPasswordActivity.PasswordType.REGIST_RE_ENTRY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$menu$point$card$password$PaycoPointCardCommonPasswordActivity$PasswordType[PaycoPointCardCommonPasswordActivity.PasswordType.NEW_RE_INPUT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$menu$point$card$password$PaycoPointCardCommonPasswordActivity$PasswordType[PaycoPointCardCommonPasswordActivity.PasswordType.MODIFY_NEW_RE_INPUT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
    }
}
