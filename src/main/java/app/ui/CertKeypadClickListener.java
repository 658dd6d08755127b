/*
 * Click listener for one certificate entry on a number keypad. onClick passes a fixed index and
 * the view to dispatch. The branch it selects passes the stored CertData to onCertSelected on the
 * owner's activity, so each listener always reports the entry it was built with.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.virtualkeypad.model.NumberKeypadInfo;

public final class CertKeypadClickListener implements View.OnClickListener {
    public final NumberKeypadInfo.CertData certData;
    public final WelfareCardIssueCallback owner;

    public CertKeypadClickListener(WelfareCardIssueCallback keypadActivity, NumberKeypadInfo.CertData certData) {
        this.owner = keypadActivity;
        this.certData = certData;
    }

    // Runs the body selected by the call index
    private Object dispatch(int i, Object... args) {
        // The branch is picked by the remainder of the index modulo a value mixed from
        // MersenneRandom.nextInt(); any remainder without a case does nothing.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                {
                    View view = (View) args[0];
                    WelfareCardIssueCallback callback = this.owner;
                    NumberKeypadInfo.CertData data = this.certData;
                    // The owner's activity field must be non-null when the click arrives.
                    callback.activity.onCertSelected(data);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        dispatch(92782, view);
    }

    public Object dispatch2(int i, Object... args) {
        return dispatch(i, args);
    }
}
