/*
 * Opens the finance-integration terms on a web view screen when clicked. It builds an
 * ActivityLauncher11 with the WEBVIEW menu type, the terms url and title, and four flags, then
 * hands it to ActivityLauncher7.openFlow.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.creditinfo.home.widgets.CreditInfoFinanceIntegrationTermsView;
import com.milevo.payapp.menu.gnb.SubGnbType;

public class CreditInfoTermsClickListener implements View.OnClickListener {

    public final CreditInfoFinanceIntegrationTermsView view;

    public CreditInfoTermsClickListener(CreditInfoFinanceIntegrationTermsView view) {
        this.view = view;
    }

    @Override
    public void onClick(View viewClicked) {
        // When no terms are loaded, the click does nothing.
        if (view.terms != null) {
            ActivityLauncher7.openFlow(
                    view.getContext(),
                    new ActivityLauncher11(view.getContext()).putMenuType(SubGnbType.WEBVIEW)
                            .putTextC(view.terms.url).putTextD(view.terms.title)
                            .putFlagJ(true).putFlagI(false)
                            .putFlagA(false)
                            .putFlagG(false));
        }
    }
}
