/*
 * Handles a click on the activity's terms screen: with no term texts it reports status -1 to the
 * activity, otherwise it has the activity's loader send an event carrying the page key and those
 * texts.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.terms.finhub.FinhubCommonTermsActivity;

public class FinhubTermsClickListener implements View.OnClickListener {
    public final FinhubCommonTermsActivity activity;

    public FinhubTermsClickListener(FinhubCommonTermsActivity activity) {
        this.activity = activity;
    }

    public Object dispatch(int i, Object... args) {
        // The case is chosen by the remainder of i modulo a value XORed from
        // MersenneRandom.nextInt(), so onClick's fixed code only reaches a case through that
        // remainder.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View v = (View) args[0];
                if (this.activity.termsView.getTermTexts().isEmpty()) {
                    this.activity.onStatus(-1);
                    return null;
                }
                this.activity.loader.sendEventWithValues(this.activity, this.activity.pageKey, this.activity.termsView.getTermTexts());
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        dispatch(371772, view);
    }
}
