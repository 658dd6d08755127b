/*
 * Click listener that submits terms agreement for a CommonTermsActivity. It shows a loading dialog
 * with the flag false, then calls TermsApi.agreeTerms with the activity's terms code, its term
 * texts, fresh RequestParams3 and a TermsContentCallback that receives the result.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.terms.CommonTermsActivity;

public final class CommonTermsClickListener implements View.OnClickListener {
    public final CommonTermsActivity activity;

    public CommonTermsClickListener(CommonTermsActivity activity) {
        this.activity = activity;
    }

    private Object handleClick(int op, Object... args) {
        // Only remainder 7872 sends the request. The remainder comes from the op code modulo
        // MersenneRandom.nextInt() XOR a mask.
        switch (op % (MersenneRandom.nextInt() ^ 0x586C8949)) {
            case 7872:
                View view = (View) args[0];
                CommonTermsActivity termsActivity = this.activity;
                String termsCode = termsActivity.termsCode;
                // The loading dialog is shown before the request starts, so it is already on
                // screen while the call is pending.
                ProgressDialogs.showLoading(termsActivity, false);
                TermsApi.agreeTerms(termsActivity, termsCode, termsActivity.termsList.getTermTexts(), new RequestParams3(), new TermsContentCallback(termsActivity));
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handleClick(517332, view);
    }

    public Object dispatch(int op, Object... args) {
        return handleClick(op, args);
    }
}
