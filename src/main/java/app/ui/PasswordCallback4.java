/*
 * Forwards password-entry callbacks from StringEventCallback to
 * WelfarePointCardCommonPasswordActivity.handlePasswordResult through a selector-keyed handleCall.
 * Each matched case passes one string to the activity. Single-string calls pass their lone
 * argument. Pair calls pass the second value and ignore the first.
 */
package app.ui;

import com.milevo.payapp.menu.welfarepoint.card.password.WelfarePointCardCommonPasswordActivity;

public class PasswordCallback4 implements StringEventCallback {

    public final WelfarePointCardCommonPasswordActivity activity;

    public PasswordCallback4(WelfarePointCardCommonPasswordActivity welfarePointCardCommonPasswordActivity) {
        this.activity = welfarePointCardCommonPasswordActivity;
    }

    private Object handleCall(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ SwitchSeed.get())) {
            case 6142:
                {
                    // A single-string call passes its argument straight through.
                    String str = (String) args[0];
                    WelfarePointCardCommonPasswordActivity.handlePasswordResult(activity, str);
                    break;
                }
            case 11025:
                {
                    // Only str2 is forwarded; str is read but unused.
                    String str = (String) args[0];
                    String str2 = (String) args[1];
                    WelfarePointCardCommonPasswordActivity.handlePasswordResult(activity, str2);
                    break;
                }
            // Does the same as the case above.
            case 11475:
                {
                    String str = (String) args[0];
                    String str2 = (String) args[1];
                    WelfarePointCardCommonPasswordActivity.handlePasswordResult(activity, str2);
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onPairChanged(String str, String str2) {
        // Sends both strings; a matching case forwards only the second.
        handleCall(84255, str, str2);
    }

    @Override
    public void onPairUpdated(String str, String str2) {
        // Same as onPairChanged but with its own fixed selector.
        handleCall(763085, str, str2);
    }

    @Override
    public void onItemSelected(String str) {
        // Sends one string, so the reached case must read only args[0].
        handleCall(42532, str);
    }

        /**
         * Lets a caller pick the case directly; the args must match what that case casts.
         */
        public Object dispatch(int i, Object... objArr) {
        return handleCall(i, objArr);
    }
}
