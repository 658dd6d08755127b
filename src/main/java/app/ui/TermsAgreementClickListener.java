/*
 * Click listener that, for a code remainder of 7872, calls onRefresh on the view's
 * onIssuanceCardTermsListener. When that listener is null the click does nothing. Every path
 * returns null.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.issuancecreditcard.issuanceterms.agreement.IssuanceCardTermsAgreementActionView;

public final class TermsAgreementClickListener implements View.OnClickListener {
    public final IssuanceCardTermsAgreementActionView _view;


    public TermsAgreementClickListener(IssuanceCardTermsAgreementActionView view) {
        this._view = view;
    }

    private Object handleClick(int idx, Object... args) {
        switch (idx % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View view = (View) args[0];
                // The listener is read once into a local, so the null check and the call both use
                // the same reference even if the field is reassigned in between.
                PageRefreshListener listener = this._view.onIssuanceCardTermsListener;
                if (listener == null)
                    break;

                listener.onRefresh();
                break;
            }
        }
        return null;
    }

    @Override
    public final void onClick(View view) {
        this.handleClick(590112, (Object) view);
    }

    public Object dispatch(int arg, Object... args) {
        return this.handleClick(arg, args);
    }
}
