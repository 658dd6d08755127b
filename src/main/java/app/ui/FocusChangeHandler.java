/*
 * Switches the account verification screen between two action controls as the auth number field
 * gains or loses focus. While the field is focused, a single confirm button is shown and enabled
 * only for a complete three-character entry, and the bottom bar is hidden with its listener
 * cleared. When focus is lost, the bar returns with a new AccountVerifyListener2, and its type
 * follows the same length rule.
 */
package app.ui;

import com.ixdatro.payco.pds.views.buttons.bottomactionbuttonbar.BottomActionButtonBar;
import app.AppResources5;
import android.view.View;

import com.milevo.payapp.menu.certification.account.PaycoPasswordAccountVerifyActivity;

public final class FocusChangeHandler implements View.OnFocusChangeListener {

    public final PaycoPasswordAccountVerifyActivity activity;

    public FocusChangeHandler(PaycoPasswordAccountVerifyActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(android.view.View view, boolean hasFocus) {
        handleFocusChange(1148294, view, hasFocus);
    }

    private Object handleFocusChange(int eventCode, Object... args) {
        switch (eventCode % (0x586c8949 ^ SwitchSeed.seedInt())) {
            case 8074:
                View v = (View) args[0];
                // This is a boxed Boolean from the varargs, so unboxing throws if dispatch passes
                // null here.
                boolean focused = (Boolean) args[1];

                PaycoPasswordAccountVerifyActivity self = activity;
                // The underline follows focus in both branches.
                self.authNumberUnderlineView.setFocused(focused);

                if (focused) {
                    self.confirmButton.setVisibility(View.VISIBLE);
                    self.confirmButton.showWhiteButton();
                    self.confirmButton.setText(AppResources5.string.confirm);
                    // Enabled only at exactly three characters; two or four characters both leave
                    // it disabled.
                    self.confirmButton.setEnabled(self.authNumberInputView.length() == 3);
                    // A fresh AccountVerifyClickHandler is attached each time the field gains
                    // focus.
                    self.confirmButton.setOnClickListener(new AccountVerifyClickHandler(self));
                    self.nextButtonBar.setVisibility(View.GONE);
                    // The hidden bar loses its listener, so while focused only the confirm button
                    // carries a handler.
                    self.nextButtonBar.setOnBottomActionButtonListener(null);
                } else {
                    self.confirmButton.setVisibility(View.GONE);
                    self.nextButtonBar.setVisibility(View.VISIBLE);
                    self.nextButtonBar.setPositiveButtonLabel(self.getString(AppResources5.string.payco_certification_auth_account_verify_auth));
                    self.nextButtonBar.setOnBottomActionButtonListener(new AccountVerifyListener2(self));
                    BottomActionButtonBar bar = self.nextButtonBar;
                    boolean complete = self.authNumberInputView.length() == 3;
                    // With 3 characters the bar is CONFIRM_ONLY; with any other count, say 2, it
                    // is CANCEL_ONLY.
                    bar.setBottomActionButtonType(complete ? BottomActionButtonBar.TYPE.CONFIRM_ONLY : BottomActionButtonBar.TYPE.CANCEL_ONLY);
                }
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int eventCode, Object... args) {
        return handleFocusChange(eventCode, args);
    }
}
