/*
 * Handles the result of a certification request for PaycoCertificationMainActivity, and both
 * outcomes first dismiss the progress dialog. On error it shows a cancelable alert with the two
 * message strings. On success it stores the returned string as the activity's certificationUrl and
 * then sets up its fragment.
 */
package app.ui;

import android.os.Bundle;

import com.milevo.payapp.menu.certification.main.PaycoCertificationMainActivity;

public class PaycoCertificationCallback implements ResultCallback35 {
    public final PaycoCertificationMainActivity activity;

    public PaycoCertificationCallback(PaycoCertificationMainActivity paycoCertificationMainActivity) {
        this.activity = paycoCertificationMainActivity;
    }

    private Object handle(int methodId, Object ... args) {
        switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1260: {
                ((Integer) args[0]).intValue();
                String string = (String) args[1];
                String string2 = (String) args[2];
                Bundle bundle = (Bundle) args[3];
                ProgressDialogHelper2.dismissProgress();
                PaycoAlertDialog.showCancelable(this.activity, string, string2, true);
                break;
            }
            case 8493: {
                String string = (String) args[0];
                ProgressDialogHelper2.dismissProgress();
                // certificationUrl is assigned before setupFragment runs, so the fragment setup
                // can read the new URL.
                this.activity.certificationUrl = string;
                PaycoCertificationMainActivity.setupFragment(this.activity);
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onError(int code, String string, String string2, Bundle bundle) {
        this.handle(644150, code, string, string2, bundle);
    }

    @Override
    public void onSuccess(Object object) {
        // handle casts the result object to String, so a result of any other type throws
        // ClassCastException.
        this.handle(857593, object);
    }

    @Override
    public Object dispatch(int methodId, Object ... args) {
        return this.handle(methodId, args);
    }
}
