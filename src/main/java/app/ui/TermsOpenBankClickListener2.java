/*
 * Handles clicks on a terms screen. onClick sends a fixed code to dispatch, which reduces it by
 * the DispatchKey-based modulus. The matching branch calls TermsAgreeResultType.sendCancel and
 * then closes the held activity. Any other remainder does nothing and returns null.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.terms.openbank.TermsOpenBankActivity;

public class TermsOpenBankClickListener2 implements View.OnClickListener {
    public final TermsOpenBankActivity activity;

    public TermsOpenBankClickListener2(TermsOpenBankActivity termsOpenBankActivity) {
        this.activity = termsOpenBankActivity;
    }

    private Object dispatch(int obf, Object... objArr) {
        switch (obf % (0x586c8949 ^ DispatchKey.value())) {
            case 7872:
                View view = (View) objArr[0];
                CertiResults.TermsAgreeResultType.sendCancel();
                // Runs only after sendCancel has returned.
                this.activity.close();
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        dispatch(1014662, view);
    }

    public Object dispatchCall(int obf, Object... objArr) {
        return dispatch(obf, objArr);
    }
}
