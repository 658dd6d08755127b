/*
 * Click handler for closing the terms screen: onClick sends the clicked view to dispatch with a
 * fixed selector, and the 7872 branch sets result code 200 on the bound activity and finishes it.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.certification.terms.PaycoCertificationTermsActivity;

public final class TermsCloseListener implements View.OnClickListener {
    public final PaycoCertificationTermsActivity activity;

    public TermsCloseListener(PaycoCertificationTermsActivity paycoCertificationTermsActivity) {
        this.activity = paycoCertificationTermsActivity;
    }

    // Runs the branch picked by the selector modulo a runtime key
    private Object dispatch(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View view = (View) args[0];
                PaycoCertificationTermsActivity paycoCertificationTermsActivity = this.activity;
                // setResult comes before finish so that code 200 is delivered to the caller as the
                // activity closes.
                paycoCertificationTermsActivity.setResult(200);
                paycoCertificationTermsActivity.finish();
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        dispatch(832712, view);
    }

    /**
     * Lets outside code run dispatch with any selector; a remainder without a case does nothing
     * and returns null.
     */
    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }
}
