/*
 * Routes each StringEventCallback event to AuthResultHandler6.startCertification, using the
 * presenter and activity fixed at construction. The single-string event forwards its string. Both
 * pair events forward only their second string and ignore the first.
 */
package app.ui;

import android.app.Activity;

public class DialogMessageCallback implements StringEventCallback {

    public final Activity activity;
    public final AuthResultHandler6 presenter;

    public DialogMessageCallback(AuthResultHandler6 authResultHandler, Activity activity) {
        this.presenter = authResultHandler;
        this.activity = activity;
    }

    @Override
    public void onItemSelected(String str) {
        AuthResultHandler6.startCertification(this.presenter, this.activity, str);
    }

    @Override
    public void onPairChanged(String str, String str2) {
        // str is dropped; only str2 starts the certification.
        AuthResultHandler6.startCertification(this.presenter, this.activity, str2);
    }

    @Override
    public void onPairUpdated(String str, String str2) {
        AuthResultHandler6.startCertification(this.presenter, this.activity, str2);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        // Keys 6142, 11025 and 11475, after the modulo, select the three events. Every path
        // returns null.
        switch (code % (0x586c8949 ^ KeyTable.getIntValue())) {
            case 6142:
                onItemSelected((String) args[0]);
                break;
            case 11025:
                onPairChanged((String) args[0], (String) args[1]);
                break;
            case 11475:
                onPairUpdated((String) args[0], (String) args[1]);
                break;
            default:
                return null;
        }
        return null;
    }
}
