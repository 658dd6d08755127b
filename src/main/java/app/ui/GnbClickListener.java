/*
 * On click, passes the terms element's context, termDetailGnbTitle and url to WebViewLauncher2.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.terms.agreement.TermsAgreementElement;

public class GnbClickListener implements View.OnClickListener {
    public final TermsAgreementElement element;

    public GnbClickListener(TermsAgreementElement element) {
        this.element = element;
    }

    @Override
    public void onClick(View view) {
        // Clicks on an element whose url is null do nothing.
        if (element.url != null) {
            WebViewLauncher2.INSTANCE.invoke(element.getContext(), element.termDetailGnbTitle, element.url);
        }
    }
}
