/*
 * Result callback for the point-card password screen. Success and failure pass their arguments to
 * a private dispatcher with fixed codes. Its cases either dismiss the progress and load the
 * returned auth URL in the activity, or show the failure message in a PaycoAlertDialog.
 */
package app.ui;

import android.os.Bundle;

import com.milevo.payapp.menu.point.card.password.PaycoPointCardCommonPasswordActivity;

public class PointCardPasswordCallback9 implements ResultCallback15
{
    public final PaycoPointCardCommonPasswordActivity activity;
    
    public PointCardPasswordCallback9(final PaycoPointCardCommonPasswordActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onSuccess(final Object o) {
        this.handleEvent(299613, o);
    }
    
    @Override
    public void onFailure(final int n, final String s, final Bundle bundle) {
        this.handleEvent(697559, n, s, bundle);
    }
    
    @Override
    public Object dispatch(final int n, final Object... array) {
        return this.handleEvent(n, array);
    }
    
    private Object handleEvent(final int n, final Object... array) {
        // The case depends on the code modulo a runtime value; unmatched codes return null.
        switch (n % (PcgRandom.seedInt() ^ 0x586C8949)) {
            default: {
                return null;
            }
            case 8493: {
                // The success object must be an AuthUrlHolder, or the cast throws
                // ClassCastException.
                final AuthUrlHolder holder = (AuthUrlHolder)array[0];
                ProgressDialogHelper2.dismissProgress();
                this.activity.loadAuthUrl(holder.authUrl);
                return null;
            }
            case 6149: {
                // array[0] must be a boxed Integer; the message string is what the dialog
                // displays.
                final int intValue = (int)array[0];
                final String s = (String)array[1];
                final Bundle bundle = (Bundle)array[2];
                PaycoAlertDialog.showWithCancelable(this.activity, s, false);
                return null;
            }
        }
    }
}
