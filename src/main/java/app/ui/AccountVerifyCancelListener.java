/*
 * Click handler that cancels the account verification screen: its dispatch branch sets the
 * activity result to 0 (Activity.RESULT_CANCELED) and finishes the activity. onClick and
 * invokeSwitch both go through dispatch, which picks its case from a remainder computed against a
 * MersenneRandom-derived divisor.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.certification.account.PaycoPasswordAccountVerifyActivity;

public final class AccountVerifyCancelListener implements android.view.View.OnClickListener {
    public final PaycoPasswordAccountVerifyActivity activity;

    public AccountVerifyCancelListener(PaycoPasswordAccountVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        dispatch(723542, view);
    }

    private Object dispatch(int l, Object... o) {
        switch (l % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                    PaycoPasswordAccountVerifyActivity self = activity;
                    // The clicked view is read but not used; only the held activity is acted on.
                    View view = (View) o[0];
                    // The result is set before finish() so the caller receives it when this
                    // activity closes.
                    self.setResult(0);
                    self.finish();
            }
            break;
        }
        return null;
    }

    public Object invokeSwitch(int l, Object... o) {
        return dispatch(l, o);
    }

}
