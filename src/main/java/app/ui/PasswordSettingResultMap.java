/*
 * Maps each PasswordSettingBridgeActivity.ResultType ordinal to a small case number for a switch
 * over that enum: CHANGE_SUCCESS is 1, CANCEL is 2, and others stay 0.
 */
package app.ui;

import com.milevo.payapp.menu.passcode.PasswordSettingBridgeActivity;

public class PasswordSettingResultMap {
    public static final int[] $SwitchMap$com$milevo$payapp$menu$passcode$PasswordSettingBridgeActivity$ResultType = new int[PasswordSettingBridgeActivity.ResultType.values().length];

    static {
        // Each entry is set in its own try, so a constant that raises NoSuchFieldError leaves only
        // its own slot at 0.
        try {
            $SwitchMap$com$milevo$payapp$menu$passcode$PasswordSettingBridgeActivity$ResultType[PasswordSettingBridgeActivity.ResultType.CHANGE_SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$milevo$payapp$menu$passcode$PasswordSettingBridgeActivity$ResultType[PasswordSettingBridgeActivity.ResultType.CANCEL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
