/*
 * Opens the terms dialog when a view is clicked, handing CompanyInfoUtil.showTermsDialog a
 * TermsCallback built from the same renderer and activity.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

public final class ActivityLaunchClickListener implements View.OnClickListener {
    public final Activity activity;
    public final CardRenderer presenter;

    public ActivityLaunchClickListener(CardRenderer presenter, Activity activity) {
        this.presenter = presenter;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // handleClick reduces the fixed code against a divisor that mixes in
        // MersenneRandom.nextInt(). Only a remainder of 7872 shows the dialog; any other remainder
        // returns null and does nothing.
        handleClick(323252, v);
    }

    private Object handleClick(int messageCode, Object... params) {
        switch (messageCode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View v = (View) params[0];
                CardRenderer cardRenderer = this.presenter;
                CompanyInfoUtil.showTermsDialog(this.activity, new TermsCallback(cardRenderer, this.activity));
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int messageCode, Object... params) {
        return handleClick(messageCode, params);
    }
}
