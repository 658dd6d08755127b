/*
 * Relays a click to IssuanceCardTermsAgreementActionView.notifyIfAgreed with the stored agreement
 * view and the clicked view. onClick and dispatch both reach route, which picks the case from the
 * remainder of the code against a divisor from SeedProvider. Other remainders do nothing.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.issuancecreditcard.issuanceterms.agreement.IssuanceCardTermsAgreementActionView;

public final class IssuanceTermsClickListener implements View.OnClickListener {
    public final IssuanceCardTermsAgreementActionView agreementView;

    public IssuanceTermsClickListener(IssuanceCardTermsAgreementActionView agreementView) {
        this.agreementView = agreementView;
    }

    private Object route(int i, Object... args) {
        switch (i % (0x586c8949 ^ SeedProvider.seedInt())) {
            // The clicked view arrives as args[0]. Both branches return null, so dispatch callers
            // never get a value back.
            case 7872:
                {
                    View v = (View) args[0];
                    IssuanceCardTermsAgreementActionView.notifyIfAgreed(agreementView, v);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        route(250472, view);
    }

    public Object dispatch(int i, Object... args) {
        return route(i, args);
    }
}
