/*
 * Activity interceptor that, on an action, opens ScBankAccountImageChangeActivity from the current
 * activity and reports the action as handled. onAction passes the activity, action name and extras
 * to handle. The matching case ignores the name and extras and returns true. The static tagText is
 * built once, at class load, from two seed reads through StringMask.decode.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;

import com.milevo.payapp.menu.scbank.setting.ScBankAccountImageChangeActivity;

/**
 * 계좌 이미지 변경
 */
public class ScBankImageChangeHandler implements ActivityInterceptor {
    public static final String tagText;

    static {
        int seedA = SecureSeed.randomInt();
        int mask = 0x58faab9a ^ 0xf56fa3f4;
        // ~a&b|~b&a is XOR, so mixed is seedA XOR mask.
        int mixed = ~mask & seedA | ~seedA & mask;
        int seedB = KeyTable.getIntValue();
        // The short key is seedB XOR mixed, cut to its low 16 bits.
        tagText = StringMask.decode("",
                (short) ((seedB | mixed) & (~seedB | ~mixed)));
    }

    @Override
    public boolean onAction(Activity currentActivity, String actionName, Bundle extras) {
        return (boolean) handle(629515, currentActivity, actionName, extras);
    }

    private Object handle(int actionCode, Object... args) {
        switch (actionCode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 10885:
                Activity activity = (Activity) args[0];
                String actionType = (String) args[1];
                Bundle bundle = (Bundle) args[2];
                ScBankAccountImageChangeActivity.start(activity);
                return true;
        }
        return null;
    }

    @Override
    public Object dispatch(int actionCode, Object... args) {
        return handle(actionCode, args);
    }
}
