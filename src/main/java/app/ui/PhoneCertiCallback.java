/*
 * Callback for AuthPhoneCertiInfoActivity that starts the certification flow. onItemSelected,
 * onPairUpdated and onPairChanged each pass a call id and their strings to handleCall. The
 * one-string case passes that string to startCertiFlow. The two-string cases pass only the second
 * string and ignore the first.
 */
package app.ui;

import com.milevo.payapp.menu.auth.AuthPhoneCertiInfoActivity;

public class PhoneCertiCallback implements StringEventCallback {
    public final AuthPhoneCertiInfoActivity activity;

    public PhoneCertiCallback(AuthPhoneCertiInfoActivity authPhoneCertiInfoActivity) {
        this.activity = authPhoneCertiInfoActivity;
    }

    // Routes each callback by its call id.
    private Object handleCall(int i, Object... objArr) {
        switch (i % (1483508041 ^ MersenneRandom.nextInt())) {
            case 6142:
                String str = (String) objArr[0];
                AuthPhoneCertiInfoActivity.startCertiFlow(this.activity, str);
                return null;
            case 11025:
                String str3 = (String) objArr[0];
                // Only the second value of the pair reaches startCertiFlow; str3 is read but not
                // used.
                String str4 = (String) objArr[1];
                AuthPhoneCertiInfoActivity.startCertiFlow(this.activity, str4);
                return null;
            case 11475:
                String str5 = (String) objArr[0];
                // As in the other pair case, the first value is dropped and the second starts the
                // flow.
                String str6 = (String) objArr[1];
                AuthPhoneCertiInfoActivity.startCertiFlow(this.activity, str6);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return handleCall(i, objArr);
    }

    @Override
    public void onPairUpdated(String str, String str2) {
        handleCall(180845, str, str2);
    }

    @Override
    public void onItemSelected(String str) {
        // The id is passed to handleCall like the other ids, and the modulo there still decides
        // which case runs.
        handleCall(6142, str);
    }

    @Override
    public void onPairChanged(String str, String str2) {
        handleCall(375375, str, str2);
    }
}
