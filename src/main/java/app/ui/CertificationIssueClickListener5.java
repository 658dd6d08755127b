package app.ui;

import android.view.View;

import com.milevo.payapp.menu.certification.issue.PaycoCertificationIssueActivity;

/**
 * Click listener that passes the click on to the certification issue activity.
 */
public final class CertificationIssueClickListener5 implements View.OnClickListener {

    public final PaycoCertificationIssueActivity activity;

    public CertificationIssueClickListener5(PaycoCertificationIssueActivity activity) {
        this.activity = activity;
    }

    // -------------------------------------------------------------------------
    // Event dispatch
    // -------------------------------------------------------------------------

    @Override
    public final void onClick(View v) {
        this.route(420292, v);
    }

    // Dispatches by operation code; the modulus is computed at runtime.
    private Object route(int op, Object... args) {
        switch (op % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View v = (View) args[0];
                PaycoCertificationIssueActivity.finishSucceeded(this.activity);
                break;
        }
        return null;
    }

    public Object dispatch(int op, Object... args) {
        return this.route(op, args);
    }
}
