/*
 * Opens the detail page of one terms agreement through ActivityLauncher7.openPairPage when a view
 * is clicked, passing the terms name and detail URL. Each listener is bound at construction to one
 * IntroTermsActivity and one TermsAgreement2.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.terms.IntroTermsActivity;

public class TermsClickListener implements View.OnClickListener {

    public final IntroTermsActivity activity;
    public final TermsAgreement2 terms;

    public TermsClickListener(IntroTermsActivity activity, TermsAgreement2 terms) {
        this.activity = activity;
        this.terms = terms;
    }

    // Routes a call id to the matching case.
    private Object handleCall(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                {
                    View view = (View) args[0];
                    // termsName and termsDetailUrl are read when the click happens, not when the
                    // listener is built.
                    ActivityLauncher7.openPairPage(activity, terms.termsName, terms.termsDetailUrl);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        handleCall(675022, view);
    }

    public Object dispatch(int id, Object... args) {
        return handleCall(id, args);
    }
}
