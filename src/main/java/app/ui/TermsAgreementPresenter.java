/*
 * Lets a TermsAgreementOnClickView be refreshed through Refreshable2. Both refresh and invoke go
 * through dispatch, which may ask the view to update its select-button visibility.
 */
package app.ui;

import com.milevo.payapp.menu.campus.customviews.TermsAgreementOnClickView;

public class TermsAgreementPresenter implements Refreshable2 {

    public final TermsAgreementOnClickView view;

    public TermsAgreementPresenter(TermsAgreementOnClickView view) {
        this.view = view;
    }

    @Override
    public void refresh() {
        this.dispatch(291680);
    }

    // Selects the action from the call id modulo a runtime key.
    private Object dispatch(int id, Object... args) {
        // Only a remainder of 560 triggers the update, and the remainder an id yields depends on
        // the MersenneRandom divisor. Every path returns null.
        switch(id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 560: {
                TermsAgreementOnClickView.updateSelectButtonVisibility(this.view);
            }
        }

        return null;
    }

    @Override
    public Object invoke(int id, Object... args) {
        return this.dispatch(id, args);
    }
}
