/*
 * Click listener for a common terms screen that reports a cancel through TermsAgreeResultType and
 * then finishes the activity. It always returns null.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.terms.CommonTermsActivity;

public final class TermsAgreeClickListener2 implements View.OnClickListener {
    public final CommonTermsActivity activity;

    public TermsAgreeClickListener2(CommonTermsActivity activity) {
        super();
        this.activity = activity;
    }

    private Object handleClick(int action, Object... args) {
        // Reduced modulo a MersenneRandom-derived divisor; only the matching remainder acts.
        switch(action % (0x586c8949 ^ MersenneRandom.nextInt())) {
        case 7872: {
            View view = (View)args[0];
            CommonTermsActivity termsActivity = this.activity;
            // The cancel report is sent before the activity finishes, while it is still open.
            CertiResults.TermsAgreeResultType.sendCancel();
            termsActivity.finish();
        }
        }

        return null;
    }

    @Override
    public final void onClick(View view) {
        this.handleClick(165562, view);
    }

    public Object dispatch(int action, Object... args) {
        return this.handleClick(action, args);
    }
}
