package app.ui;

import com.milevo.payapp.menu.terms.openbank.TermsOpenBankActivity;

public class EmailFocusListener implements PointCardCallbacks {
    public final TermsOpenBankActivity activity;

    public EmailFocusListener(TermsOpenBankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEmailClicked() {
        TermsOpenBankActivity.startTermsRequest(activity);
    }

    @Override
    public void onFocusOut() {
    }

    @Override
    public void onEditorDone() {
    }

    @Override
    public void onEmailChanged(String message) {
    }

    @Override
    public void onFocusChanged(boolean enabled) {
    }

    @Override
    public Object dispatch(int what, Object... args) {
        return null;
    }
}
